/*
 * Shows cart products for checkout in a RecyclerView, one row per product with image, name,
 * quantity, size and a euro price. The owner passes Picasso and a discount code at construction
 * and calls replaceData when the cart changes. onCreateViewHolder then inflates the rows, and
 * onBindViewHolder fills them, taking the price text from getPageItemPrice.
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
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.ViewHolder>{

    private final Context context;
    private final Picasso picasso;
    private final String discountCode;

    List<CartProduct> products = Collections.emptyList();

    public CheckOutAdapter(Context context, Picasso picasso, String discountCode) {
        this.context = context;
        this.picasso = picasso;
        this.discountCode = discountCode;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so any later change
     * to that list needs another notify call.
     */
    public void replaceData(List<CartProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }


    @Override
    public CheckOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_item, parent, false);

        return new CheckOutAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CheckOutAdapter.ViewHolder holder, int position) {

        CartProduct product = products.get(position);

        // Picasso cancels any earlier load aimed at the same ImageView, so a recycled row does not
        // later show the previous product's picture.
        picasso.load("http://shop-images.example/image/" +product.getImage()).into(holder.image);
        holder.title.setText(product.getName());
        holder.quantity.setText("Quantity: " + product.getCount());
        holder.size.setText("Size: " + product.getSize());
        holder.price.setText("€" + getPageItemPrice(product, discountCode));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.shop_image) ImageView image;
        @InjectView(R.id.shop_title) TextView title;
        @InjectView(R.id.size) TextView size;
        @InjectView(R.id.quantity) TextView quantity;
        @InjectView(R.id.price) TextView price;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Returns the price with two decimals and no forced leading zero, so "0.5" becomes ".50". When
     * the discount flag parses to 1, the price is used only if the stored code is empty or matches
     * one of the two listed codes, ignoring case. Any other code leaves pagePrice at 0, shown as
     * ".00". A non-numeric flag or price throws NumberFormatException.
     */
    private String getPageItemPrice(CartProduct product, String discountCode){

        String s;

        if (Integer.valueOf(product.getDiscount())==1){

            double pagePrice = 0;
            DecimalFormat df = new DecimalFormat("#.00");

            if(discountCode.equalsIgnoreCase("")){
                pagePrice = Double.valueOf(product.getPrice());
            }else if(discountCode.equalsIgnoreCase("MGASTH15")){
                pagePrice = Double.valueOf(product.getPrice());
            }else if(discountCode.equalsIgnoreCase("MGACM15")){
                pagePrice = Double.valueOf(product.getPrice());
            }
            s = df.format(pagePrice);
        }else{
            DecimalFormat df = new DecimalFormat("#.00");
            s = df.format(Double.valueOf(product.getPrice()));
        }

        return s;
    }
}
