/*
 * Shared base for the app's screens. onCreate builds a scoped Dagger graph from getModules,
 * injects appContainer and takes the container view from it. Subclasses then call inflateLayout to
 * add their layout, bind views and set up the toolbar, and they override customiseActionBar to
 * choose the title. Calligraphy wraps the base context to apply fonts, and the top banner follows
 * the match saved in preferences.
 */
package ie.nortetia.faieventapp.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import dagger.ObjectGraph;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.AppContainer;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String SCREEN_LABEL = "";

    public ObjectGraph objectGraph;
    @Inject public AppContainer appContainer;

    public ViewGroup container;

    @InjectView(R.id.toolbar) @Optional public Toolbar toolbar;
    @InjectView(R.id.toolbar_back) @Optional public ImageView toolbarBack;
    @InjectView(R.id.toolbar_home) @Optional public ImageView toolbarHome;
    @InjectView(R.id.toolbar_title) @Optional public TextView toolbarTitle;
    @InjectView(R.id.ad_banner_top) @Optional public ImageView adBannerTop;
    @InjectView(R.id.ad_bottom_banner_image) @Optional public ImageView adBannerBottom;
    @InjectView(R.id.powered_by_text) @Optional public TextView poweredBy;

    public ActionBar actionBar;

    /**
     * Requests this screen starts. They are unsubscribed in onDestroy, so a late reply never
     * reaches a destroyed screen.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The context is wrapped before the activity attaches, so Calligraphy can apply its fonts to
     * views inflated later.
     */
    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before inject, and merges the app's graph with this
        // screen's getModules list, which is empty unless a subclass overrides it.
        objectGraph = FaiApp.get(this).buildScopedObjectGraph(getModules().toArray());
        objectGraph.inject(this);
        // container must be set before inflateLayout, which inflates into it, so subclasses call
        // super.onCreate first.
        container = appContainer.get(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * The order matters: the views must exist before ButterKnife.inject can find them, and inject
     * must run before initActionBar reads the toolbar and the banners.
     */
    protected void inflateLayout(int layout) {
        getLayoutInflater().inflate(layout, container);
        ButterKnife.inject(this);
        initActionBar();
    }

    /**
     * Does nothing when the layout has no toolbar. Otherwise it installs the toolbar as the
     * support action bar, hides the built-in title so toolbarTitle shows instead, and runs
     * customiseActionBar. The banner image and all three click handlers are set only when a top
     * banner exists.
     */
    protected void initActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                customiseActionBar();
                if (adBannerTop != null) {
                    setAdBannerTop(PrefUtils.getPrefSelectedMatch(this));
                    adBannerTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each banner and the powered-by text opens a fixed web page through
                            // whatever app handles ACTION_VIEW for it.
                            Intent i = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.football-association.example/ireland/tickets-membership/upcoming-fixtures"));
                            BaseActivity.this.startActivity(i);
                        }
                    });
                    adBannerBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.football-association.example/ireland/tickets-membership/season-tickets"));
                            BaseActivity.this.startActivity(i);
                        }
                    });
                    poweredBy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.app-studio.example"));
                            BaseActivity.this.startActivity(i);
                        }
                    });
                }
            }
        }
    }

    /**
     * A selected match of 0 shows the default top banner, and the day-one and day-two constants
     * show the england and scotland banners; any other value leaves the current image unchanged.
     */
    protected void setAdBannerTop(int selectedMatch) {
        switch (selectedMatch) {
            case 0:
                adBannerTop.setImageResource(R.drawable.ic_top_banner);
                break;
            case PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_ONE:
                adBannerTop.setImageResource(R.drawable.england_banner);
                break;
            case PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_TWO:
                adBannerTop.setImageResource(R.drawable.scotland_banner);
                break;
        }
    }

    /**
     * Sends the title to the custom toolbarTitle view instead of the activity title, and ignores
     * the call when that view is absent.
     */
    @Override public void setTitle(CharSequence title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Gives back and home the same listener and makes visible whichever of them exist; missing
     * views are skipped.
     */
    protected void enableNavButtons(View.OnClickListener onClickListener) {
        if (toolbarBack != null) {
            toolbarBack.setOnClickListener(onClickListener);
            toolbarBack.setVisibility(View.VISIBLE);
        }
        if (toolbarHome != null) {
            toolbarHome.setOnClickListener(onClickListener);
            toolbarHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hook called from initActionBar once the action bar exists; subclasses override it to set
     * their own title.
     */
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    /**
     * Extra Dagger modules for onCreate to merge into this screen's graph; the base supplies none.
     */
    protected List<Object> getModules() {
        return Arrays.asList();
    }
}
