/*
 * Runs a text search over addons and shows the results in a two-column grid. The query field
 * tracks the text box on every edit. On opening, the screen loads results for an empty query. Each
 * IME search action hides the keyboard, empties the current list, shows the spinner and fetches
 * again. The spinner is hidden when a response or a failure arrives. Back and the back icon finish
 * the screen only after an interstitial ad reports it was closed.
 */
package com.example.newss.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.R;
import com.example.newss.ads.AdCloseListener;
import com.example.newss.ads.AdsHelp;
import com.example.newss.home.ui.Map_Adapter;
import com.example.newss.network.Addons;
import com.example.newss.network.ApiClint;
import com.example.newss.network.Apiinterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Seach_Activity extends AppCompatActivity {
    private ImageView back_seach, share_seach;
    /**
     * An empty query and sort are sent unchanged on the first load, which runs from onCreate
     * before the user types anything.
     */
    private String query = "";
    private String sort = "";
    /**
     * Fetches the first page with up to 100 results; there is no paging past it.
     */
    private int page = 1;
    private int limit = 100;
    private List<Addons> addons;
    private Map_Adapter map_adapter;
    private RecyclerView rv_seach;
    private EditText editText;
    private ProgressBar loadding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);
        loadding = findViewById(R.id.loadding_seach);
        Back();
        Seach_Name();
        Load_map();
        Share_app();
    }


    @Override
    public void onBackPressed() {
        AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    private void Share_app() {
        share_seach = findViewById(R.id.share_seach);
        share_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_share = new Intent(Intent.ACTION_SEND);
                intent_share.setType("text/plain");
                intent_share.putExtra(Intent.EXTRA_TEXT, getString(R.string.url_app));
                startActivity(Intent.createChooser(intent_share, "Share App"));
            }
        });
    }

    private void Seach_Name() {
        editText = findViewById(R.id.seach_name);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key of the keyboard triggers a fetch. Other editor actions
                // return false, so the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    // Null after a response with no body, so the list is emptied only when one
                    // exists.
                    if (addons != null) {
                        clear();
                    }
                    loadding.setVisibility(View.VISIBLE);
                    Load_map();
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after every edit, so the next search sends the box's current text even
                // though nothing is fetched here.
                query = s.toString();

            }
        });
    }

    /**
     * Removes focus and hides the soft keyboard so that the results are not covered.
     */
    private void performSearch() {
        editText.clearFocus();
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void Back() {
        back_seach = findViewById(R.id.back_seach);
        back_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });
    }

    private void clear() {
        addons.clear();
    }

    private void Load_map() {
        rv_seach = findViewById(R.id.rv_seach);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_seach.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        // Each call builds a new Retrofit request with the current query, and every response
        // creates a fresh Map_Adapter. Responses that arrive out of order can therefore leave an
        // older result set on screen.
        Call<List<Addons>> listCall = apiinterface.getItemview(query, page, limit, sort);
        addons = new ArrayList<>();
        listCall.enqueue(new Callback<List<Addons>>() {
                             @Override
                             public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {
                                 addons = response.body();
                                 map_adapter = new Map_Adapter(addons);
                                 rv_seach.setAdapter(map_adapter);
                                 // Any result count under 2 shows the no-result toast, so a search
                                 // that finds exactly one item also shows it while the single item
                                 // stays listed.
                                 if (addons == null || addons.size() < 2) {
                                     Toast.makeText(Seach_Activity.this, "No result for: " + query, Toast.LENGTH_SHORT).show();
                                 }
                                 // Hidden on both success and failure, so the spinner made visible
                                 // for a search never stays on screen.
                                 loadding.setVisibility(View.INVISIBLE);

                             }

                             @Override
                             public void onFailure(Call<List<Addons>> call, Throwable t) {
                                 loadding.setVisibility(View.INVISIBLE);
                                 Toast.makeText(Seach_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
                             }
                         }

        );
    }
}
