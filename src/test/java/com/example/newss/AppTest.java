package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.home.activity.Home_Activity;
import com.example.newss.home.activity.Map_Dl_Activity;
import com.example.newss.home.activity.Seach_Activity;
import com.example.newss.main.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would, from its launcher, against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts the app from MainActivity and returns the home screen it opens. */
    protected static Home_Activity home() {
        return next(Robolectric.buildActivity(MainActivity.class).setup().get(), Home_Activity.class);
    }

    /** Opens item position of the home screen's Map list (most downloaded first). */
    protected static Map_Dl_Activity detail(int position) {
        Home_Activity home = home();
        titles(home.findViewById(R.id.rv_map));
        item(home.findViewById(R.id.rv_map), position).performClick();
        return next(home, Map_Dl_Activity.class);
    }

    /** Creates the screen that from has just started, which must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs what the main looper holds, such as a dialog button's click. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (server answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The titles that a list shows once the server has answered. */
    protected static List<String> titles(RecyclerView list) {
        waitUntil(() -> list.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) item(list, i).findViewById(R.id.text_item)).getText().toString());
        }
        return titles;
    }

    /** The view of item position of a list, bound by its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static android.view.View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The share icon fires a "Share App" chooser with the store page. */
    protected static void assertShares(Activity screen, int shareIcon) {
        screen.findViewById(shareIcon).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(R.string.url_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The search icon opens the search screen. */
    protected static void assertOpensSearch(Activity screen, int searchIcon) {
        screen.findViewById(searchIcon).performClick();
        assertEquals(Seach_Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Close and back each finish a screen opened by intent. */
    protected static void assertCloses(Class<? extends Activity> type, Intent intent, int closeIcon) {
        Activity closed = Robolectric.buildActivity(type, intent).setup().get();
        closed.findViewById(closeIcon).performClick();
        assertTrue(closed.isFinishing());
        Activity backed = Robolectric.buildActivity(type, intent).setup().get();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }
}
