/*
 * Starts the launcher screen and checks that it finishes at once after starting the home screen.
 * It then requires each of the home screen's six lists to hold at least one title, printing each
 * list to the test output.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.home.activity.Home_Activity;
import com.example.newss.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The launch, as the README runs it: what the home screen shows once the app has started. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensHomeWithItsLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher does not stay: it is already finishing once setup ends, and the next
        // activity it started is the home screen.
        assertTrue(main.isFinishing());
        assertEquals(Home_Activity.class.getName(),
                shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        Home_Activity home = next(main, Home_Activity.class);

        int[] lists = {R.id.rv_addon, R.id.rv_mod, R.id.rv_map, R.id.rv_skin, R.id.rv_texture, R.id.rv_seed};
        for (int list : lists) {
            List<String> titles = titles(home.findViewById(list));
            assertFalse(titles.isEmpty());
            // Each printed line starts with the list's resource entry name, such as rv_addon,
            // followed by its titles.
            System.out.println(home.getResources().getResourceEntryName(list) + ": " + titles);
        }
    }
}
