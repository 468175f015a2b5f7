/*
 * Checks the generated view bindings. Every listed activity layout must inflate through its
 * binding, and binding a view that lacks the required children must fail with a message naming the
 * first absent id.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.example.newss.databinding.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied to the inflater so that layouts relying on its attributes or on
        // AppCompat widgets can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityAcceptBinding.class, ActivityDownloadBinding.class,
                ActivityHomeBinding.class, ActivityInAppBinding.class, ActivityMainBinding.class,
                ActivityMapBinding.class, ActivityMapDlBinding.class, ActivitySeachBinding.class};
        for (Class<?> binding : bindings) {
            // Each binding's static inflate(LayoutInflater) is called by reflection, with null as
            // the receiver of the static call.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(bound.getRoot());
        }
    }

    @Test
    public void aMissingViewIsNamed() {
        try {
            // An empty LinearLayout has no children, so the binding's first required lookup fails.
            ActivityInAppBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            // clear_in_app is the first id the InApp binding checks.
            assertEquals("Missing required view with ID: com.example.newss:id/clear_in_app", e.getMessage());
        }
    }
}
