/*
 * Drives the home screen from the launcher. It checks the category strip and what a tap on it
 * stores, the six lists and their order, and opening an item's detail. It also covers the share
 * and search icons, the two banners, the popup menu's dialogs and the rating question with its
 * stored answer.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.home.activity.Home_Activity;
import com.example.newss.home.activity.Map_Activity;
import com.example.newss.home.activity.Map_Dl_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    @Test
    public void categoryStripOpensTheTappedCategory() {
        Home_Activity home = home();
        RecyclerView strip = home.findViewById(R.id.rv_item_home);
        // There are fifteen categories: position 13 is labelled Lucky block and position 2 is Map.
        assertEquals(15, strip.getAdapter().getItemCount());
        assertEquals("Lucky block", ((TextView) item(strip, 13).findViewById(R.id.text_item)).getText());

        item(strip, 2).performClick();
        // The tap records the category in the static Home_Activity.name before the category screen
        // starts.
        assertEquals("Map", Home_Activity.name);
        next(home, Map_Activity.class);
    }

    @Test
    public void eachListShowsItsCategoryMostDownloadedFirst() {
        Home_Activity home = home();
        // The Map list shows the most downloaded item first, so Parkour leads.
        assertEquals(Arrays.asList("Map Parkour", "Map Skyblock", "Map Castle"), titles(home.findViewById(R.id.rv_map)));
        int[] lists = {R.id.rv_addon, R.id.rv_mod, R.id.rv_skin, R.id.rv_texture, R.id.rv_seed};
        // The trailing space makes each prefix a whole word, so a title such as Addons would not
        // pass as Addon.
        String[] categories = {"Addon ", "Mod ", "Skin ", "Texture ", "Seed "};
        for (int i = 0; i < lists.length; i++) {
            List<String> titles = titles(home.findViewById(lists[i]));
            assertEquals(3, titles.size());
            for (String title : titles) {
                assertTrue(title, title.startsWith(categories[i]));
            }
        }
    }

    @Test
    public void tappingAnItemOpensItsDetail() {
        Home_Activity home = home();
        RecyclerView seeds = home.findViewById(R.id.rv_seed);
        // The title is read before the tap so it can be compared with the item stored in
        // Map_Activity.api.
        String first = titles(seeds).get(0);
        item(seeds, 0).performClick();
        assertEquals(first, Map_Activity.api.getTitle());
        next(home, Map_Dl_Activity.class);
    }

    @Test
    public void shareSearchAndAds() {
        Home_Activity home = home();
        assertShares(home, R.id.share_home);
        assertOpensSearch(home, R.id.seach_home);

        ViewGroup fan = home.findViewById(R.id.banner_fan);
        ViewGroup admob = home.findViewById(R.id.banner_admob);
        // The Facebook banner view is added at once, but the AdMob one arrives later, so the test
        // waits for it.
        assertTrue(fan.getChildAt(0) instanceof com.facebook.ads.AdView);
        waitUntil(() -> admob.getChildCount() == 1);
        assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void menuOpensReviewGuideAndPolicy() {
        Home_Activity home = home();
        home.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu has four entries: review, guide, policy and home.
        assertEquals(4, popup.getMenu().size());

        int[] items = {R.id.review_item, R.id.guide_item, R.id.policy_item};
        String[] titles = {"Rate our app", "Guide", "Privacy Policy"};
        for (int i = 0; i < items.length; i++) {
            // Each of the first three is handled, returning true, and opens a dialog titled after
            // it.
            assertTrue(home.onMenuItemClick(popup.getMenu().findItem(items[i])));
            assertEquals(titles[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText());
        }
        int shown = ShadowDialog.getShownDialogs().size();
        // The home entry is handled too but shows no new dialog, so the count of shown dialogs
        // stays the same.
        assertTrue(home.onMenuItemClick(popup.getMenu().findItem(R.id.home_item)));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratingYesOpensTheStoreAndIsNotAskedAgain() {
        Home_Activity home = home();
        // A fresh start shows the rating question at once.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Yes stores y = 1 in the rating preferences and opens the store page.
        assertEquals(1, home.getSharedPreferences("rating", Context.MODE_PRIVATE).getInt("y", 0));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(home.getString(R.string.url_app), store.getDataString());

        int shown = ShadowDialog.getShownDialogs().size();
        // A second launch, with y = 1 already stored, shows no new dialog.
        home();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratingNotNowOnlyStopsTheQuestion() {
        Home_Activity home = home();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Not now stores the same y = 1, so the question is not asked again, but it starts nothing
        // and only closes the dialog.
        assertEquals(1, home.getSharedPreferences("rating", Context.MODE_PRIVATE).getInt("y", 0));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
