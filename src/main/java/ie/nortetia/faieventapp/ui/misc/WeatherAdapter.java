/*
 * Shows forecast days in a RecyclerView, one row per day with a condition icon and a line of text.
 * The owner supplies days through replaceData, which stores the list and redraws every row.
 * onCreateViewHolder inflates weather_item, and onBindViewHolder loads the icon from the day's own
 * URL and builds the text.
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
import ie.nortetia.faieventapp.data.api.model.ForecastDay;

import java.util.Collections;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder>{

    private final Context context;
    private final Picasso picasso;

    /**
     * Empty until replaceData is called, so no rows show before the first forecast list arrives.
     */
    List<ForecastDay> forecastDays = Collections.emptyList();

    public WeatherAdapter(Context context, Picasso picasso) {
        this.context = context;
        this.picasso = picasso;
    }

    /**
     * Keeps the passed list itself, so changing it elsewhere needs another notify call to keep the
     * row count right.
     */
    public void replaceData(List<ForecastDay> forecastDays) {
        this.forecastDays = forecastDays;
        notifyDataSetChanged();
    }


    @Override
    public WeatherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_item, parent, false);

        return new WeatherAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WeatherAdapter.ViewHolder holder, int position) {

        ForecastDay forecastDay = forecastDays.get(position);

        picasso.load(forecastDay.getIcon_url()).into(holder.image);
        // The text reads the conditions, a dash, then weekday, day and month name separated by
        // spaces; getDate() is read three times and must not be null.
        holder.title.setText(forecastDay.getConditions() + " - " + forecastDay.getDate().getWeekday() + " " + forecastDay.getDate().getDay()+ " " + forecastDay.getDate().getMonthname());
    }

    @Override
    public int getItemCount() {
        return forecastDays.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.weather_image) ImageView image;
        @InjectView(R.id.weather_text) TextView title;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
