/*
 * Robolectric tests for three information screens: the group table web page, the breaking-news
 * list and the weather list. Each test starts a screen through the AppRule, waits with app.await
 * until its asynchronous load has filled a view, then checks the rendered content. Two tests also
 * check the requests recorded by the rule through app.received.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import ie.nortetia.faieventapp.ui.activities.gameinfo.TextBreakingNews;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextGroupTable;
import ie.nortetia.faieventapp.ui.activities.information.TextWeather;
import ie.nortetia.faieventapp.util.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    @Rule public AppRule app = new AppRule();

    /**
     * Stores the match in preferences before starting the screen, so the screen is created with it
     * already set. It then polls until the WebView has received loadData and returns that HTML
     * string. Calling it twice starts two separate screens.
     */
    private String groupTablePage(int match) throws Exception {
        PrefUtils.setPrefSelectedMatch(app.app(), match);
        TextGroupTable screen = app.start(TextGroupTable.class);
        final WebView webView = (WebView) screen.findViewById(R.id.web_view);
        app.await(() -> shadowOf(webView).getLastLoadData() != null);
        ShadowWebView.LoadData page = shadowOf(webView).getLastLoadData();
        return page.data;
    }

    @Test public void aTextScreenShowsThePageOfTheSelectedMatch() throws Exception {
        String matchOne = groupTablePage(PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_ONE);
        String matchTwo = groupTablePage(PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_TWO);
        assertTrue(matchOne, matchOne.contains("<h2>Group Table</h2>") && matchOne.contains("Ireland v England"));
        assertTrue(matchTwo, matchTwo.contains("Ireland v Scotland"));
        // Index 1 is the second recorded request, the one from the day-two screen. Its id field is
        // 12 and its host is match2, so the selected match changes both the host and the page id.
        assertEquals("12", app.received("api/information/get").get(1).fields.get("id"));
        assertEquals("match2.eventapi.example", app.received("api/information/get").get(1).host);
    }

    @Test public void breakingNewsListsTheTimeline() throws Exception {
        TextBreakingNews screen = app.start(TextBreakingNews.class);
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        // Waits for all three timeline entries; item 1 is therefore the second entry.
        app.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("Gates open 90 minutes before kick-off. Arrive early!", list.getAdapter().getItem(1));
        assertEquals("FAIreland", app.received("/1.1/statuses/user_timeline.json").get(0).fields.get("screen_name"));
    }

    @Test public void weatherListsTenDays() throws Exception {
        TextWeather screen = app.start(TextWeather.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        app.await(() -> list.getAdapter().getItemCount() == 10);
        // Measures and lays out the list so that it binds child rows; getChildAt only returns rows
        // that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 320, 4000);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.weather_text)).getText().toString();
        // A matching text is, for example, "Light rain - Monday 5 March": words, " - ", a day name
        // ending in "day", a number, then a capitalised word.
        assertTrue(first, first.matches("[A-Za-z ]+ - [A-Z][a-z]+day \\d+ [A-Z][a-z]+"));
    }
}
