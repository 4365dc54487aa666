/*
 * Stand-in for the Twitter kit's TweetTimelineListAdapter, which no registry here serves. It
 * fetches the timeline's tweets over HTTP from the statuses/user_timeline route (answered here by
 * the stand-in server) and shows one row per tweet with its text.
 */
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TweetTimelineListAdapter extends BaseAdapter {
    /**
     * The timeline is fetched over plain HTTP with no OAuth signature, whereas the Twitter kit
     * signs its API calls and sends them over HTTPS.
     */
    private static final String TIMELINE_URL = "http://api.twitter.com/1.1/statuses/user_timeline.json?screen_name=";

    private final Context context;
    private final List<String> tweets = new ArrayList<String>();

    public TweetTimelineListAdapter(Context context, final UserTimeline timeline) {
        this.context = context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<String> loaded = fetch(timeline.screenName);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            tweets.addAll(loaded);
                            notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    Log.e("TweetTimeline", "could not load the timeline of " + timeline.screenName, e);
                }
            }
        }, "tweet-timeline").start();
    }

    private static List<String> fetch(String screenName) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TIMELINE_URL
                + URLEncoder.encode(screenName, "UTF-8")).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(body.toString("UTF-8"));
            List<String> texts = new ArrayList<String>();
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.getJSONObject(i).getString("text"));
            }
            return texts;
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public int getCount() {
        return tweets.size();
    }

    @Override
    public String getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is a plain text line from a stock Android layout, where the Twitter kit draws a
        // tweet view with author, time and media.
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position));
        return row;
    }
}
