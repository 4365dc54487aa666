/*
 * Shows the cart stored in Realm and lets the user remove items or go on to payment. onCreate
 * opens a Realm that stays open until onDestroy and loads the cart with id 1. It gives the cart's
 * products and discount code to CheckOutAdapter. Swipe dismissals delete products from that same
 * list inside write transactions. onClick starts the delivery step only when the cart still holds
 * a product.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.CheckOutAdapter;
import ie.nortetia.faieventapp.ui.misc.RecyclerViewItemClickListener;
import ie.nortetia.faieventapp.ui.misc.SwipeDismissRecyclerViewTouchListener;
import ie.nortetia.faieventapp.util.DialogUtils;

import io.realm.Realm;

import javax.inject.Inject;

public class CheckOutActivity extends BaseActivity implements View.OnClickListener {


    private static final String SCREEN_LABEL = "FAI Shop";


    @Inject
    Picasso picasso;

    Realm realm;
    Cart cart;

    @InjectView(R.id.pay_with_card)
    ImageView payWithCard;

    @InjectView(R.id.shop_t_and_c)
    TextView shopTAndC;

    CheckOutAdapter adapter;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_checkout);

        enableNavButtons(this);

        payWithCard.setOnClickListener(this);
        shopTAndC.setOnClickListener(this);

        realm = Realm.getInstance(this);
        // Assumes a Cart with cartId 1 is already stored; the same object is read again in
        // onClick, so removals made by swipes count toward its empty check.
        cart = realm.where(Cart.class).equalTo("cartId", 1).findFirst();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CheckOutAdapter(this, picasso, cart.getDiscountCode());
        recyclerView.setAdapter(adapter);

        adapter.replaceData(cart.getProductList());


        SwipeDismissRecyclerViewTouchListener touchListener =
                new SwipeDismissRecyclerViewTouchListener(
                        recyclerView,
                        new SwipeDismissRecyclerViewTouchListener.DismissCallbacks() {
                            @Override
                            public boolean canDismiss(int position) {
                                return true;
                            }

                            @Override
                            public void onDismiss(RecyclerView recyclerView, int[] reverseSortedPositions) {
                                // Positions arrive highest first, so each removal leaves the lower
                                // indices untouched: for [4, 1], item 4 goes first and then item
                                // 1, whereas removing 1 first would shift the old item 4 to index
                                // 3. Each removal is its own write transaction.
                                for (int position : reverseSortedPositions) {
                                    realm.beginTransaction();
                                    cart.getProductList().remove(position);
                                    realm.commitTransaction();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

        recyclerView.setOnTouchListener(touchListener);
        recyclerView.setOnScrollListener(touchListener.makeScrollListener());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        }));
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(SCREEN_LABEL);
    }

    /**
     * Each branch either acts directly or sets intent; an activity is started only when intent was
     * set.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK discards the whole back stack, so WelcomeActivity
                // becomes the only screen and Back cannot return to checkout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.pay_with_card:
                // An empty cart shows a dialog and leaves intent null, so payment is reached only
                // with one or more products.
                if(cart.getProductList().size() < 1){
                    DialogUtils.showCartEmptyDialog(this);
                }else{
                    intent = new Intent(this, DeliveryDetails.class);
                }
                break;
            case R.id.shop_t_and_c:
                intent = new Intent(this, ShopTermsActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }


    /**
     * Reports taps on rows to an OnItemClickListener and gives the tapped row a brief pressed
     * state, without ever claiming the touch stream.
     */
    public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        private static final long DELAY_MILLIS = 100;

        private RecyclerView mRecyclerView;
        private RecyclerViewItemClickListener.OnItemClickListener mListener;
        private GestureDetector mGestureDetector;
        /**
         * Gesture state shared across callbacks: set on finger down and when the highlight shows,
         * and reset after a tap or after a release that follows a shown press.
         */
        private boolean mIsPrepressed = false;
        private boolean mIsShowPress = false;
        private View mPressedView = null;

        public RecyclerItemClickListener(RecyclerView recyclerView, RecyclerViewItemClickListener.OnItemClickListener listener) {
            mListener = listener;
            mRecyclerView = recyclerView;
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    mIsPrepressed = true;
                    // Returning false keeps onInterceptTouchEvent from reporting a click on the
                    // down event itself.
                    mPressedView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    super.onDown(e);
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {
                    if (mIsPrepressed && mPressedView != null) {
                        mPressedView.setPressed(true);
                        mIsShowPress = true;
                    }
                    super.onShowPress(e);
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (mIsPrepressed && mPressedView != null) {
                        mPressedView.setPressed(true);
                        final View pressedView = mPressedView;
                        // The row is lit and then unlit 100 ms later, so a quick tap still shows
                        // feedback; the local copy keeps the delayed runnable aimed at this row
                        // after mPressedView is cleared.
                        pressedView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pressedView.setPressed(false);
                            }
                        }, DELAY_MILLIS);


                        mIsPrepressed = false;
                        mPressedView = null;
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // The detector only sees events that land on a row while a listener is set; it returns
            // true on a single tap-up, which fires onItemClick with that row's position.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildPosition(childView));
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP && mPressedView != null && mIsShowPress) {
                mPressedView.setPressed(false);
                mIsShowPress = false;
                mIsPrepressed = false;
                mPressedView = null;
            }
            // Always returns false, so events keep going to the RecyclerView and its children and
            // onTouchEvent below has nothing to handle.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }

}
