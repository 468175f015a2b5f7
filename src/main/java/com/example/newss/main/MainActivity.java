package com.example.newss.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.newss.ads.AdsHelp;
import com.example.newss.databinding.ActivityMainBinding;
import com.example.newss.home.activity.Home_Activity;

/**
 * Launcher: sets the ad ids the other screens copy when they are created, starts loading the
 * interstitial, and hands over to the home screen.
 */
public class MainActivity extends AppCompatActivity {
    public static String banner_id_fan;
    public static String banner_id_admob;
    public static String native_fb;
    /** Placement of the interstitial shown when a screen closes. */
    public static String on_iinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());

        banner_id_fan = "IMG_16_9_APP_INSTALL#YOUR_BANNER_PLACEMENT_ID";
        banner_id_admob = "ca-app-pub-3940256099942544/6300978111";
        native_fb = "IMG_16_9_APP_INSTALL#YOUR_NATIVE_PLACEMENT_ID";
        on_iinter = "IMG_16_9_APP_INSTALL#YOUR_INTERSTITIAL_PLACEMENT_ID";

        AdsHelp.getInstance().loadInterstitialAd(getApplicationContext(), on_iinter);

        startActivity(new Intent(this, Home_Activity.class));
        finish();
    }
}
