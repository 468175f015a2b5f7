/*
 * Covers the search screen opened from the home screen. It first lists 45 items. A keyboard search
 * replaces the grid's adapter with the matches and hides the spinner. A failed request shows a
 * toast, fewer than two matches toast "No result for", and share and back are checked.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.home.activity.Home_Activity;
import com.example.newss.home.activity.Seach_Activity;
import com.example.newss.network.ApiClint;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class SearchTest extends AppTest {

    private static Seach_Activity search() {
        Home_Activity home = home();
        home.findViewById(R.id.seach_home).performClick();
        return next(home, Seach_Activity.class);
    }

    /** Types text, presses the keyboard's search action and returns what the grid then shows. */
    private static List<String> find(Seach_Activity search, String text) {
        EditText box = search.findViewById(R.id.seach_name);
        RecyclerView grid = search.findViewById(R.id.rv_seach);
        // Results arrive as a new adapter, so a change of adapter object marks the end of the
        // search. Comparing by identity works even when the new list holds the same titles.
        Object before = grid.getAdapter();
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> grid.getAdapter() != before);
        return titles(grid);
    }

    @Test
    public void searchShowsTheMatchingItems() {
        Seach_Activity search = search();
        assertEquals(45, titles(search.findViewById(R.id.rv_seach)).size());
        // The match ignores case: "cASTLE" finds the three Castle items, in this order.
        assertEquals(Arrays.asList("Addon Castle", "Mod Castle", "Map Castle"), find(search, "cASTLE"));
        assertEquals(View.INVISIBLE, search.findViewById(R.id.loadding_seach).getVisibility());
    }

    @Test
    public void aFailedSearchStopsTheSpinnerAndSaysSo() {
        Seach_Activity search = search();
        // Reads the grid before the address changes, so the failure is tied to the search below
        // rather than to the opening list.
        titles(search.findViewById(R.id.rv_seach));
        View spinner = search.findViewById(R.id.loadding_seach);
        // setProperty returns the old value, which the finally block restores. Port 1 on the
        // loopback address is where the search request is made to fail.
        String api = System.setProperty(ApiClint.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            EditText box = search.findViewById(R.id.seach_name);
            box.setText("castle");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The spinner shows as soon as the search is pressed, before any answer arrives; the
            // wait then lasts until the failure hides it.
            assertEquals(View.VISIBLE, spinner.getVisibility());
            waitUntil(() -> spinner.getVisibility() != View.VISIBLE);
            assertEquals("Load error", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(ApiClint.BASE_URL_PROPERTY, api);
        }
    }

    @Test
    public void fewerThanTwoResultsSayNoResult() {
        Seach_Activity search = search();
        // A single match counts as fewer than two, so the grid still shows it while a toast says
        // there was no result.
        assertEquals(1, find(search, "Kitchen").size());
        assertEquals("No result for: Kitchen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCloseAndBack() {
        assertShares(search(), R.id.share_seach);
        assertCloses(Seach_Activity.class, new Intent(), R.id.back_seach);
    }
}
