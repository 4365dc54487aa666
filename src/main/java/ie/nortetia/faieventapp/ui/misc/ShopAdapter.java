/*
 * Lists shop products in a RecyclerView, one row per product with image, name, an optional size
 * line and a euro price. The owner calls replaceData with a new product list. RecyclerView then
 * inflates rows through onCreateViewHolder and fills them in onBindViewHolder, which hides the
 * size views before deciding whether to show them again.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.Product;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder>{

    private final Context context;
    private final Picasso picasso;

    /**
     * Starts empty, so getItemCount is 0 until the first replaceData call.
     */
    List<Product> products = Collections.emptyList();

    public ShopAdapter(Context context, Picasso picasso) {
        this.context = context;
        this.picasso = picasso;
    }

    /**
     * Stores the given list itself and redraws every row, so that list must not change elsewhere
     * without a further notify call.
     */
    public void replaceData(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }


    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_shop_item, parent, false);

        return new ShopAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopAdapter.ViewHolder holder, int position) {

        Product product = products.get(position);

        // Picasso cancels an earlier pending load on the same ImageView, so a rebound row ends up
        // with this product's image.
        picasso.load("http://shop-images.example/image/" +product.getImage()).into(holder.image);
        holder.title.setText(product.getName());

        // A recycled row may still show the sizes of the product it showed before.
        holder.sizes.setText("");
        holder.size.setVisibility(View.GONE);
        holder.sizes.setVisibility(View.GONE);
        // The size line appears only when options is non-null and non-empty; otherwise both size
        // views stay hidden from the reset above.
        if(product.getOptions()!=null){

            if(product.getOptions().size()>0){

                // Checked in order, so a name containing both "Infant" and "Adults" shows the
                // infant sizes. A name matching none still makes both views visible, with the
                // sizes text empty.
                if(product.getName().contains("Infant")){
                    holder.sizes.setText("98, 110, 122");
                }else if(product.getName().contains("Junior")){
                    holder.sizes.setText("SB, MB, LB, XLB");
                }else if(product.getName().contains("Adults")){
                    holder.sizes.setText("S, M, L, XL");
                }

                holder.size.setVisibility(View.VISIBLE);
                holder.sizes.setVisibility(View.VISIBLE);
            }

        }

        // Two decimals, whatever the price's length. For example, "25.0000" shows as "€25.00".
        holder.price.setText("€" + new DecimalFormat("#.00").format(Double.valueOf(product.getPrice())));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.shop_image) ImageView image;
        @InjectView(R.id.shop_title) TextView title;
        @InjectView(R.id.shop_size) TextView size;
        @InjectView(R.id.shop_sizes) TextView sizes;
        @InjectView(R.id.price) TextView price;
        @InjectView(R.id.shop_buy_now) ImageView buy;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
