/*
 * Lists the shop's products fetched from the info service and opens a product screen on tap.
 * onCreate sets up the list and adapter, then subscribes to the shop request and keeps the
 * subscription in the inherited subscriptions collection. The response is copied into Realm, and
 * the stored copy's products fill the adapter. The Realm is opened only when data arrives, so
 * onDestroy closes it only if it exists.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.ShopResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.RecyclerViewItemClickListener;
import ie.nortetia.faieventapp.ui.misc.ShopAdapter;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FAIShopActivity extends BaseActivity implements View.OnClickListener   {

    private static final String SCREEN_LABEL = "FAI Shop";

    ShopResponse shopResp;

    /**
     * Opened when the shop data arrives and closed in onDestroy.
     */
    Realm realm;

    ShopAdapter adapter;

    @Inject Picasso picasso;

    @InjectView(R.id.recyclerView) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_fai_shop);

        enableNavButtons(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new ShopAdapter(this, picasso);

        // The tapped row's position is passed as the shop_item extra; ShopItemActivity receives
        // only that index, not the product.
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent intent = new Intent(FAIShopActivity.this, ShopItemActivity.class);
                intent.putExtra("shop_item", position);
                startActivity(intent);
            }
        }));

        recyclerView.setAdapter(adapter);

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // onNext can open Realm and update the adapter directly.
        subscriptions.add(FaiApp.get(this).getInfoService()
                .getShop("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ShopResponse>() {
                    @Override public void onCompleted() {
                    }

                    // Errors are only logged; the list stays empty and no message is shown.
                    @Override public void onError(Throwable e) {
                        Crashlytics.logException(e);
                    }

                    @Override public void onNext(ShopResponse response) {

                        realm = Realm.getInstance(FAIShopActivity.this);
                        realm.beginTransaction();
                        // The adapter is fed from the copy stored in Realm, not from the raw
                        // response.
                        shopResp = realm.copyToRealm(response);
                        realm.commitTransaction();
                        adapter.replaceData(shopResp.getProducts());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm stays null when no response arrived before the screen closed.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                // Clearing the task returns to WelcomeActivity with an empty back stack.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }
}
