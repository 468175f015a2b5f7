/*
 * Opens the detail screen through AppTest.detail on items of the Map list and checks what it
 * shows: title, text, install label, the nine-page slider and its timed turn, the related list and
 * the empty native-ad slot. It also drives the download through the private method the purchase
 * check would call, for a file that exists and for one that does not. Finally it checks the share,
 * search, close and back actions.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.newss.home.activity.Map_Activity;
import com.example.newss.home.activity.Map_Dl_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

public class DetailTest extends AppTest {

    private static String text(Map_Dl_Activity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheItemSliderAndRelatedPage() {
        Map_Dl_Activity detail = detail(0);
        assertEquals("Map Parkour", text(detail, R.id.text_download));
        assertEquals("Parkour for Bedrock, version 3.", text(detail, R.id.type_download));
        // The label joins the download kind and its size, so kind mcworld with a size near 9 MB
        // reads INSTALL(mcworld-9MB).
        assertEquals("INSTALL(mcworld-9MB)", text(detail, R.id.text_onlick_dl));

        ViewGroup slider = detail.findViewById(R.id.slider);
        assertEquals(9, slider.getChildCount());
        assertEquals(View.VISIBLE, slider.getChildAt(0).getVisibility());
        // Three seconds of main-looper time are enough for the slider's auto-cycle to hide page 0
        // and show page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, slider.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, slider.getChildAt(1).getVisibility());

        assertEquals(5, titles(detail.findViewById(R.id.rv_map_download)).size());
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.native_fan_map_dl)).getChildCount());
    }

    @Test
    public void sizeUnderOneMegabyteIsInKilobytes() {
        // Item 2 is smaller than 1 MB, so its size is given in kilobytes.
        assertEquals("INSTALL(mcworld-749KB)", text(detail(2), R.id.text_onlick_dl));
    }

    @Test
    public void byteCountsAsTheProgressShowsThem() {
        assertEquals("1023 B", Map_Dl_Activity.humanReadableByteCountBin(1023));
        assertEquals("1.0 KB", Map_Dl_Activity.humanReadableByteCountBin(1024));
        // Units are binary. 10035830 / 1048576 is about 9.57, printed with one decimal as 9.6 MB,
        // while 1023 stays in bytes because it is below 1024.
        assertEquals("9.6 MB", Map_Dl_Activity.humanReadableByteCountBin(10035830));
    }

    /** Starts the download as the purchase check does for an owner, and answers Yes. */
    private static void download(Map_Dl_Activity detail, String url) throws Exception {
        // Reflection calls the private method directly with the item's url and title, skipping the
        // purchase check.
        Method download = Map_Dl_Activity.class.getDeclaredMethod("dowloadurl", String.class, String.class);
        download.setAccessible(true);
        download.invoke(detail, url, Map_Activity.api.getTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void ownedDownloadIsSavedAndInstalledThroughTheProvider() throws Exception {
        Map_Dl_Activity detail = detail(0);
        download(detail, Map_Activity.api.getOriginUrl());
        // The download runs off the main thread, so the test polls until the success toast
        // appears.
        waitUntil(() -> "Download successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands in the app's external files directory as world.mcworld.
        File saved = new File(detail.getExternalFilesDir(null), "world.mcworld");
        assertTrue(saved.length() > 0);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
        // A finished download leaves the progress dialog at 100.
        assertEquals(100, progress.getProgress());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install VIEW intent carries a content URI from the app's file provider, not a file
        // path.
        assertEquals("content://com.example.newss.provider/external_files/world.mcworld", install.getDataString());
    }

    @Test
    public void missingFileSaysDownloadError() throws Exception {
        Map_Dl_Activity detail = detail(0);
        // Asking for a file the server does not have must end in the error toast instead of the
        // success one.
        download(detail, Map_Activity.api.getOriginUrl().replace("world.mcworld", "none.mcworld"));
        waitUntil(() -> "Download error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void iconsCloseAndBack() {
        Map_Dl_Activity detail = detail(0);
        assertShares(detail, R.id.share_map_dl);
        assertOpensSearch(detail, R.id.seach_map_dl);
        assertCloses(Map_Dl_Activity.class, new Intent(), R.id.close_download);
    }
}
