/*
 * Drives the destination search screen and its city picker under Robolectric against the test
 * server. Each test opens the search screen through the app's own jump helper, types into a search
 * field, and then reads either the toasts or the result list. The static search helper fires the
 * keyboard's search action and then drains the main looper, so results posted back by the screen
 * are in place before the assertions. After each search the RecyclerView is measured and laid out
 * by hand, because its child count only covers rows that were laid out.
 */
package com.cyvotix.lib_map.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_map.utils.MapConfig;
import com.cyvotix.lib_map.utils.MapJumpToActivity;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.personal.view.PersonalFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.cyvotix.lspowerpile.AppServer.context;
import static com.cyvotix.lspowerpile.AppServer.open;
import static com.cyvotix.lspowerpile.AppServer.text;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDescActivityTest {
    @Rule
    public AppServer app = new AppServer();

    /**
     * All three tests use this helper, one of them with the city picker's field id. Idling the
     * main looper runs whatever the editor action posted, so a caller can assert straight after it
     * returns.
     */
    static void search(Activity a, int id, String key) {
        EditText field = a.findViewById(id);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void destinationSearchWithoutResultShowsTheAppsMessage() {
        MapJumpToActivity.gotoSearchDescActivity(context());
        SearchDescActivity desc = open(SearchDescActivity.class, AppServer.nextStarted());
        // Cleared after opening, so the count below only covers toasts raised by the searches.
        ShadowToast.reset();
        search(desc, R.id.desc_et_search, "");
        assertEquals(0, ShadowToast.shownToastCount());   // empty input is ignored
        // A non-empty keyword with no matching place ends in this toast rather than a silent empty
        // list.
        search(desc, R.id.desc_et_search, "国贸");
        assertEquals("没有更多数据", AppServer.lastToast());
    }

    @Test
    public void aSecondSearchShowsOnlyItsOwnPlaces() {
        MapJumpToActivity.gotoSearchDescActivity(context());
        SearchDescActivity desc = open(SearchDescActivity.class, AppServer.nextStarted());
        AppServer.click(desc, R.id.desc_tv_city);
        // The city picker is not run here: its request is answered directly with a chosen city, as
        // if the user had picked one.
        shadowOf(desc).receiveResult(shadowOf(desc).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(MapConfig.EXTRA_CHOOSE_CITY_NAME, "上海"));
        RecyclerView list = ((PullLoadMoreRecyclerView) desc.findViewById(R.id.desc_rv_data)).getRecyclerView();
        search(desc, R.id.desc_et_search, "虹桥");
        // Measured and laid out by hand in a 1080x1920 box; the child count below only counts rows
        // that were laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        search(desc, R.id.desc_et_search, "东方明珠");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // One row here shows that the second search replaced the first result set rather than
        // adding to it.
        assertEquals(1, list.getChildCount());
        assertEquals("东方明珠广播电视塔", ((TextView) list.getChildAt(0).findViewById(R.id.search_tv_name)).getText().toString());
    }

    @Test
    public void cityChosenFromTheListBecomesTheSearchCity() {
        MapJumpToActivity.gotoSearchDescActivity(context());
        SearchDescActivity desc = open(SearchDescActivity.class, AppServer.nextStarted());
        AppServer.click(desc, R.id.desc_tv_city);
        ShadowActivity.IntentForResult request = shadowOf(desc).getNextStartedActivityForResult();
        // The picker is started for a result under this request code, and the same request intent
        // delivers the answer further down.
        assertEquals(36865, request.requestCode);

        SearchCityActivity cities = open(SearchCityActivity.class, request.intent);
        RecyclerView list = cities.findViewById(R.id.city_rv_data);
        // The list fills asynchronously, so the test polls until every entry from the assets file
        // is in.
        waitFor(() -> list.getAdapter().getItemCount() == 40);   // assets/city.json
        search(cities, R.id.city_et_search, "hang");          // pinyin prefix
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        list.getChildAt(0).findViewById(R.id.item_tv_city_name).performClick();
        // Tapping a city both finishes the picker and sets its result intent, which carries the
        // city name.
        assertTrue(cities.isFinishing());
        assertEquals("杭州", shadowOf(cities).getResultIntent().getStringExtra("extra_choose_city_name"));

        // Handing the picker's own result intent back to the search screen closes the loop, and
        // its city label then shows the chosen city.
        shadowOf(desc).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("杭州", text(desc, R.id.desc_tv_city));
    }
}
