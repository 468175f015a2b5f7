/*
 * Shows a two-column grid of items for one category, taken from Home_Activity.name when the screen
 * is created, with a matching "MCPE ..." title. onCreate copies the category into query, sends a
 * single request with it, then wires the close, search and share buttons and requests a banner ad.
 * The banner tries an Audience Network ad first and falls back to AdMob on error, as the home
 * screen does. Both the close button and the back button ask AdsHelp to show an interstitial and
 * finish the activity only once it reports the ad closed.
 */
package com.example.newss.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.R;
import com.example.newss.ads.AdCloseListener;
import com.example.newss.ads.AdsHelp;
import com.example.newss.home.ui.Map_Adapter;
import com.example.newss.main.MainActivity;
import com.example.newss.network.Addons;
import com.example.newss.network.ApiClint;
import com.example.newss.network.Apiinterface;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Map_Activity extends AppCompatActivity {
    private RecyclerView rv_map;
    private TextView text_map;
    private ImageView seach_map, close_map, share_map;
    /**
     * query stays null until onCreate. Unlike the home screen, sort is an empty string here,
     * sent as is.
     */
    private String query,sort = "";
    /**
     * Same paging as the home screen: page 1 and limit 100 are sent unchanged with the request.
     */
    private int page = 1;
    private int limit = 100;
    /**
     * Replaced by the reply's body when it arrives; the empty list set before that is never shown.
     */
    private List<Addons> addons;
    private Map_Adapter map_adapter;
    public static Addons api;
    /**
     * Read from MainActivity's statics when this activity object is constructed.
     */
    private String banner_fan = MainActivity.banner_id_fan, banner_admob = MainActivity.banner_id_admob;

    private com.facebook.ads.AdView adViewfbads; //Ads facebook
    private AdView adViewAdmob; // Ads admob

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before Load_map and the button helpers look up their views.
        setContentView(R.layout.activity_map);

        // Must run before Load_map, which uses query for both the title and the request. If the
        // static is null, the title reads "MCPE null".
        query = Home_Activity.name;

        Load_map();

        Close_map();
        Seach_map();
        Share_app();

        // Runs after the request is enqueued, so the grid load does not wait on the ad.
        Banner_fan();
    }

    //Ads
    private void Banner_fan() {

        // Uses its own containers, banner_fan_map and banner_admob_map, from activity_map.
        adViewfbads = new com.facebook.ads.AdView(this, banner_fan, AdSize.BANNER_HEIGHT_90);
        LinearLayout container = findViewById(R.id.banner_fan_map);
        container.addView(adViewfbads);

        // Listen to Ad event
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to AdMob
                Banner_admob();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adViewfbads.loadAd(
                adViewfbads.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    private void Banner_admob() {

        // A null AdMob id leaves adViewAdmob null, matching the null check in onDestroy.
        if (banner_admob != null){

            //Ads banner
            adViewAdmob = new AdView(this);
            adViewAdmob.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            adViewAdmob.setAdUnitId(banner_admob);
            RelativeLayout container = findViewById(R.id.banner_admob_map);

            container.addView(adViewAdmob);
            AdRequest admob = new AdRequest.Builder().build();
            adViewAdmob.loadAd(admob);

        }

    }

    @Override
    protected void onDestroy() {
        // The Audience Network view is always created in onCreate, so only the AdMob view needs a
        // null check.
        adViewfbads.destroy();
        if (adViewAdmob != null) {
            adViewAdmob.destroy();
        }
        super.onDestroy();
    }

    // Nut Back
    @Override
    public void onBackPressed() {
        // finish() waits until AdsHelp reports the interstitial closed.
        AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                // super.onBackPressed is not called, so this callback is the only path that closes
                // the screen on back.
                finish();
            }
        });
    }

    // Shareapp
    private void Share_app() {

        share_map = findViewById(R.id.share_map);
        share_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same share intent as the home screen, with the url_app string as plain text.
                Intent share =  new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.url_app));
                startActivity(Intent.createChooser(share, "Share App"));

            }
        });
    }

    // Seach Activity
    private void Seach_map() {

        //Activity------------------------------------
        Intent intent = new Intent(this, Seach_Activity.class);
        // Built once and reused for every tap on the search icon.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        //-------------------------------------

        seach_map = findViewById(R.id.seach_map);
        seach_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(intent);

            }
        });

    }

    // Nut close_map
    private void Close_map() {

        close_map = findViewById(R.id.close_map);
        close_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as back: the screen closes only after the interstitial reports it is
                // closed.
                AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });

    }

    //List Addons

    private void Load_map() {

        rv_map = findViewById(R.id.rv_map);
        text_map = findViewById(R.id.text_map);

        // With query "map" the title reads "MCPE map"; the text is set before the request so it
        // shows while the grid is still empty.
        text_map.setText("MCPE " + query);

        // Two columns, so a reply of 100 items fills 50 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_map.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        // query is sent both as the request's category and in the title above, so the two always
        // match.
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                // Also runs for HTTP error replies; then body() returns null and the adapter is
                // built from that null.
                addons = response.body();

                // The adapter is set only once, since this screen sends a single request.
                map_adapter = new Map_Adapter(addons);
                rv_map.setAdapter(map_adapter);

            }

            // A failure is told; the grid keeps no adapter and shows nothing.
            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Map_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
