/*
 * Builds the home screen: a fixed horizontal row of category icons plus six horizontal lists
 * filled from the network, one each for addon, mod, map, skin, texture and seed. onCreate starts
 * all six requests through Loaddata, then wires the menu, search, share and rating prompt, and
 * finally requests a banner ad. Each Load_* method writes the shared query field, builds its
 * Retrofit call from it and enqueues it; replies come back asynchronously and each one fills only
 * its own RecyclerView. The banner tries an Audience Network ad first and adds an AdMob banner
 * only when that load reports an error.
 */
package com.example.newss.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.R;
import com.example.newss.home.ui.Home_Adapter;
import com.example.newss.home.ui.Item_Adapter;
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

public class Home_Activity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener{
    /**
     * Map_Activity copies this static into its query in its own onCreate, so whatever it holds
     * then becomes that screen's category and title.
     */
    public static String name;
    public static Addons api;
    /**
     * rv_item holds the fixed category row; each of the other six is filled by exactly one Load_*
     * method.
     */
    private RecyclerView rv_item, rv_addon, rv_mod, rv_map, rv_texture, rv_skin, rv_seed;
    private ImageView menu, seach_home, share_home;
    /**
     * Holds the fixed category list from Item_home, and is then reset and replaced by each network
     * reply as it arrives.
     */
    private List<Addons> addons;
    private Home_Adapter home_adapter;
    private Item_Adapter item_adapter;
    /**
     * query is shared by all Load_* methods. Each one overwrites it just before building its
     * call. The default sort string is sent unchanged with every request from this screen.
     */
    private String query ="" , sort ="-stat.download.count";
    /**
     * page 1 and limit 100 go unchanged into every request; y is only written by the rating
     * dialog's buttons before being stored.
     */
    private int page = 1, y;
    private int limit = 100;
    /**
     * Both ids are read from MainActivity's statics when this activity object is constructed, so
     * later changes to those statics do not reach this instance.
     */
    private String banner_fan = MainActivity.banner_id_fan, banner_admob = MainActivity.banner_id_admob;

    private com.facebook.ads.AdView adViewfbads; //Ads facebook
    private AdView adViewAdmob; // Ads admob

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any helper below calls findViewById.
        setContentView(R.layout.activity_home);

        // Only starts six asynchronous requests and returns at once; each list stays empty until
        // its own reply arrives.
        Loaddata();

        Item_home();
        Menu_home();
        Seach_home();
        Share_app();
        // Can open the rating dialog straight away, on top of the screen.
        Rateingapp();

        // Runs last, so an ad failure cannot delay the lists or listeners above.
        Banner_fan();

    }
    //Ads
    private void Banner_fan() {

        // The banner view is added to its container before loading, so a loaded ad appears in
        // place without further work.
        adViewfbads = new com.facebook.ads.AdView(this, banner_fan, AdSize.BANNER_HEIGHT_90);
        LinearLayout container = findViewById(R.id.banner_fan);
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

        // Without an AdMob id no view is created and adViewAdmob stays null, which is why
        // onDestroy checks it.
        if (banner_admob != null){

            //Ads banner
            adViewAdmob = new AdView(this);
            adViewAdmob.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            adViewAdmob.setAdUnitId(banner_admob);
            RelativeLayout container = findViewById(R.id.banner_admob);

            // The view is attached before loadAd, the same order used for the Audience Network
            // banner.
            container.addView(adViewAdmob);
            AdRequest admob = new AdRequest.Builder().build();
            adViewAdmob.loadAd(admob);

        }

    }

    // Shareapp
    private void Share_app() {

        share_home = findViewById(R.id.share_home);
        share_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the store link from R.string.url_app as plain text; the chooser lets the
                // user pick the target app each time.
                Intent share =  new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.url_app));
                startActivity(Intent.createChooser(share, "Share App"));

            }
        });
    }
    // Seach Activity
    private void Seach_home() {

        //Activity------------------------------------
        Intent intent = new Intent(this, Seach_Activity.class);
        // The intent is built once here and reused by every click; the flag opens the search
        // screen without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        //-------------------------------------

        seach_home = findViewById(R.id.seach_home);
        seach_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(intent);

            }
        });

    }
    //Menu
    private void Menu_home() {

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is built on each click, anchored to the tapped view, with this
                // activity as its item listener.
                PopupMenu popupMenu = new PopupMenu(Home_Activity.this, v);
                popupMenu.setOnMenuItemClickListener(Home_Activity.this);
                popupMenu.inflate(R.menu.menu_main);
                popupMenu.show();

            }
        });

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()){
            // Already on the home screen, so this item is consumed without doing anything.
            case R.id.home_item:
                return true;
            case R.id.review_item:

                Ratting();

                return true;
            case R.id.guide_item:

                Guide();

                return true;

            case R.id.policy_item:

                Policy();

                return true;

        }

        // Returning false leaves ids not handled above to other handlers.
        return false;
    }

    private void Rateingapp() {

        // A missing key reads as 0, so on first launch, and after any launch where the dialog was
        // closed without pressing a button, the prompt is shown.
        SharedPreferences sharedPreferences = getSharedPreferences("rating", MODE_PRIVATE);
        if (sharedPreferences.getInt("y", 0) == 0){

            Ratting();

        }

    }

    private void Ratting() {

        AlertDialog.Builder ratting = new AlertDialog.Builder(this);
        View rating = LayoutInflater.from(this).inflate(R.layout.ratting, null);
        ratting.setView(rating);
        ratting.setTitle("Rate our app");
        ratting.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Both buttons store y = 1, so after either one Rateingapp no longer shows the
                // prompt on later launches.
                dialog.cancel();

                // nhap vo y 1
                y = 1;
                SharedPreferences sharedPreferences = getSharedPreferences("rating",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("y",  y);
                // commit writes to disk synchronously before the store page opens; its boolean
                // result is not checked.
                editor.commit();

                // Opens the same url_app link used for sharing, in whatever app handles it.
                Intent like =  new Intent(Intent.ACTION_VIEW);
                like.setData(Uri.parse(getString(R.string.url_app)));
                startActivity(like);

            }
        });
        ratting.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Declining is stored the same way as accepting; only dismissing the dialog
                // without a button leaves the key at 0.
                dialog.cancel();

                // nhap vo y 1
                y = 1;
                SharedPreferences sharedPreferences = getSharedPreferences("rating",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("y",  y);
                editor.commit();

            }
        });

        // The dialog view comes from R.layout.ratting; the question text is set here as the title.
        AlertDialog alertDialog = ratting.create();
        alertDialog.show();
    }


    // Policy
    private void Policy() {

        AlertDialog.Builder policy = new AlertDialog.Builder(this);
        // The policy text lives in R.layout.policy; this method only wraps it in a dialog whose
        // single button closes it.
        View info = LayoutInflater.from(this).inflate(R.layout.policy, null);
        policy.setView(info);
        policy.setTitle("Privacy Policy");
        policy.setPositiveButton("AGREE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });

        AlertDialog alertDialog = policy.create();
        alertDialog.show();

    }

    // Guide
    private void Guide() {

        AlertDialog.Builder guide = new AlertDialog.Builder(this);
        // Same pattern as Policy, with the content from R.layout.guide.
        View info = LayoutInflater.from(this).inflate(R.layout.guide, null);
        guide.setView(info);
        guide.setTitle("Guide");
        guide.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });

        AlertDialog alertDialog = guide.create();
        alertDialog.show();

    }

    //Item_home
    private void Item_home() {

        // The category row is built locally with no network call, so it shows even when the six
        // requests fail.
        rv_item = findViewById(R.id.rv_item_home);

        addons = new ArrayList<>();
        // Fifteen entries, each a label with a drawable icon, in the order they appear in the row.
        addons.add(new Addons("Addon", R.drawable.ic_baseline_amp_stories_24));
        addons.add(new Addons("Mod", R.drawable.ic_baseline_api_24));
        addons.add(new Addons("Map", R.drawable.ic_baseline_credit_card_24));
        addons.add(new Addons("Texture", R.drawable.ic_baseline_attachment_24));
        addons.add(new Addons("Skin", R.drawable.ic_baseline_skip_next_24));
        addons.add(new Addons("Seed", R.drawable.ic_baseline_double_arrow_24));
        addons.add(new Addons("Car", R.drawable.ic_baseline_directions_car_24));
        addons.add(new Addons("Among us", R.drawable.ic_baseline_widgets_24));
        addons.add(new Addons("Mcpack", R.drawable.ic_baseline_recent_actors_24));
        addons.add(new Addons("Work", R.drawable.ic_baseline_photo_size_select_actual_24));
        addons.add(new Addons("House", R.drawable.ic_baseline_house_24));
        addons.add(new Addons("3d", R.drawable.ic_baseline_3d_rotation_24));
        addons.add(new Addons("Furniture", R.drawable.ic_baseline_sentiment_dissatisfied_24));
        addons.add(new Addons("Lucky block", R.drawable.ic_baseline_stop_circle_24));
        addons.add(new Addons("Mansion", R.drawable.ic_baseline_handyman_24));

        // Horizontal, not reversed, so the first entry added is leftmost.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_item.setLayoutManager(linearLayoutManager);

        // This adapter keeps the list object created above; the later reassignment of the addons
        // field in Load_* does not touch it.
        item_adapter = new Item_Adapter(addons);
        rv_item.setAdapter(item_adapter);

    }

    //List Addons

    private void Loaddata() {

        // The calls run in this order, but their replies can arrive in any order, so no list
        // depends on another being filled first.
        Load_Addon();
        Load_mod();
        Load_map();
        Load_skin();
        Load_texture();
        Load_seed();

    }

    private void Load_seed() {

        // The call captures query when it is created, so the next Load_* overwriting it does not
        // change this request.
        query = "seed";

        rv_seed = findViewById(R.id.rv_seed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_seed.setLayoutManager(layoutManager);

        // A fresh service proxy is created for each request from the client ApiClint returns.
        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        // Resetting the shared field here has no effect on any list on screen; it is overwritten
        // again when a reply arrives.
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                // onResponse also runs for HTTP error replies; then body() returns null, and that
                // null is what the adapter receives.
                addons = response.body();

                // A new adapter is made for each reply, and home_adapter ends up holding whichever
                // reply arrived last.
                home_adapter = new Home_Adapter(addons);
                rv_seed.setAdapter(home_adapter);

            }

            // A failure is told; the list keeps no adapter and stays empty.
            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void Load_texture() {

        // Set just before the call is built, as in Load_seed, so this request carries "texture".
        query = "texture";

        rv_texture = findViewById(R.id.rv_texture);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_texture.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                addons = response.body();

                home_adapter = new Home_Adapter(addons);
                rv_texture.setAdapter(home_adapter);

            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void Load_skin() {

        // The request carries "skin" for the same reason.
        query = "skin";

        rv_skin = findViewById(R.id.rv_skin);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_skin.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                addons = response.body();

                home_adapter = new Home_Adapter(addons);
                rv_skin.setAdapter(home_adapter);

            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void Load_mod() {

        // The request carries "mod" for the same reason.
        query = "mod";

        rv_mod = findViewById(R.id.rv_mod);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_mod.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                addons = response.body();

                home_adapter = new Home_Adapter(addons);
                rv_mod.setAdapter(home_adapter);

            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void Load_map() {

        // The request carries "map"; this list is unrelated to Map_Activity, which sends its own
        // query.
        query = "map";

        rv_map = findViewById(R.id.rv_map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_map.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                addons = response.body();

                home_adapter = new Home_Adapter(addons);
                rv_map.setAdapter(home_adapter);

            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void Load_Addon() {

        // Runs first in Loaddata, so "addon" is the first value query holds.
        query = "addon";

        rv_addon = findViewById(R.id.rv_addon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_addon.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> call = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();

        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {

                addons = response.body();

                home_adapter = new Home_Adapter(addons);

                rv_addon.setAdapter(home_adapter);

            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The Audience Network view is always created in onCreate, so it is destroyed without a
        // check; the AdMob view exists only after a fallback.
        adViewfbads.destroy();
        if (adViewAdmob != null) {
            adViewAdmob.destroy();
        }
        super.onDestroy();
    }

    //Nut Back
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity in the default case, and finish is
        // then called again on it.
        super.onBackPressed();
        finish();
    }

}
