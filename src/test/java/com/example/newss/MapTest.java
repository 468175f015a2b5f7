/*
 * Covers a category screen opened from the home strip at position 2. It shows the category name
 * and lists its items. A tap sets the static Map_Activity.api and opens the detail screen. The
 * tests also check that a failed server answer leaves the grid empty, and they check the share,
 * search, banner and close controls.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.home.activity.Home_Activity;
import com.example.newss.home.activity.Map_Activity;
import com.example.newss.home.activity.Map_Dl_Activity;
import com.example.newss.network.ApiClint;

import org.junit.Test;

import java.util.Arrays;

public class MapTest extends AppTest {

    /** Opens a category from the home screen's strip. */
    private static Map_Activity category(int position) {
        Home_Activity home = home();
        item(home.findViewById(R.id.rv_item_home), position).performClick();
        return next(home, Map_Activity.class);
    }

    @Test
    public void gridShowsTheCategoryAndOpensAnItem() {
        Map_Activity map = category(2);
        assertEquals("MCPE Map", ((TextView) map.findViewById(R.id.text_map)).getText());
        RecyclerView grid = map.findViewById(R.id.rv_map);
        assertEquals(Arrays.asList("Map Castle", "Map Skyblock", "Map Parkour"), titles(grid));

        item(grid, 1).performClick();
        // The tapped item is handed on through the static field, so its title shows which position
        // was taken: position 1 is the second item, "Map Skyblock".
        assertEquals("Map Skyblock", Map_Activity.api.getTitle());
        next(map, Map_Dl_Activity.class);
    }

    @Test
    public void aFailedAnswerShowsAnEmptyGrid() {
        // This screen is built directly rather than from the home strip, so the static category
        // name is set here first.
        Home_Activity.name = "Map";
        String base = System.getProperty(ApiClint.BASE_URL_PROPERTY);
        // Appending missing/ to the base address points the request at a path that gives a failed
        // answer. The finally block puts the old address back so later tests reach the server
        // again.
        System.setProperty(ApiClint.BASE_URL_PROPERTY, base + "missing/");
        try {
            Map_Activity map = org.robolectric.Robolectric.buildActivity(Map_Activity.class).setup().get();
            assertTrue(titles(map.findViewById(R.id.rv_map)).isEmpty());
        } finally {
            System.setProperty(ApiClint.BASE_URL_PROPERTY, base);
        }
    }

    @Test
    public void iconsBannersCloseAndBack() {
        Map_Activity map = category(2);
        assertShares(map, R.id.share_map);
        assertOpensSearch(map, R.id.seach_map);

        ViewGroup admob = map.findViewById(R.id.banner_admob_map);
        assertTrue(((ViewGroup) map.findViewById(R.id.banner_fan_map)).getChildAt(0) instanceof com.facebook.ads.AdView);
        // The AdMob banner appears later than the Facebook one, which is checked at once, so the
        // test waits for it before checking its type.
        waitUntil(() -> admob.getChildCount() == 1);
        assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        assertCloses(Map_Activity.class, new Intent(), R.id.close_map);
    }
}
