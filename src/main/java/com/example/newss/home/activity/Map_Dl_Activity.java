/*
 * Shows the detail page for one addon taken from Map_Activity.api: its title, type, size label and
 * an image slider, plus a two-column grid of other addons fetched with Retrofit and a Facebook
 * native ad. The download button first runs the purchase check in InAppUtil. When the flag it sets
 * says the user is registered, a confirm dialog leads to a PRDownloader download into the app's
 * external files directory, with a progress dialog, and then to an install prompt. Otherwise the
 * purchase screen opens. Back and close both wait for an interstitial ad to close before
 * finishing.
 */
package com.example.newss.home.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.example.newss.R;
import com.example.newss.ads.AdCloseListener;
import com.example.newss.ads.AdsHelp;
import com.example.newss.home.ui.Map_Adapter;
import com.example.newss.main.InApp_Activity;
import com.example.newss.main.MainActivity;
import com.example.newss.main.in_app.InAppUtil;
import com.example.newss.network.Addons;
import com.example.newss.network.ApiClint;
import com.example.newss.network.Apiinterface;
import com.example.newss.network.Slider_Adapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Map_Dl_Activity extends AppCompatActivity {
    private String query;
    private TextView text_dowload, type_download, text_onclick_dl;
    /**
     * Sort key, page and page size sent unchanged to getItemview for the grid of other addons;
     * this screen asks for page 2 with 40 items.
     */
    private String sort = "-stat.download.count";
    private int page = 2;
    private int limit = 40;
    private List<Addons> addonsList;
    private Addons addons;
    /**
     * Permission request code; onRequestPermissionsResult reacts only to results carrying this
     * value.
     */
    static final int code = 1;
    private CardView download_url_game;
    private ImageView seach_map_dl, share_map_dl;
    private Map_Adapter map_adapter;
    private RecyclerView rv_map_download;
    /**
     * Ad placement ids are copied from MainActivity's static fields when the activity instance is
     * built, so later changes to those statics do not reach this instance.
     */
    private String native_fan = MainActivity.native_fb;
    private String oninter = "on";
    private String on_inter = MainActivity.on_iinter;
    private NativeAd nativeAddetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_dl);
        // Must be assigned before the loaders below run, because Load_item, Load_img_slider and
        // the download click path all read this field.
        addons = Map_Activity.api;
        Load_item();
        Load_map();
        Close_download();
        Load_img_slider();
        Click_download();
        Seach_map_dl();
        Share_app();
        NativeFBdeatill();
    }

    @Override
    public void onBackPressed() {
        // finish() runs only inside onAdClosed, so the activity stays open until AdsHelp reports
        // that the interstitial was closed.
        AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad object that NativeFBdeatill creates during onCreate.
        nativeAddetail.destroy();
        super.onDestroy();
    }

    /**
     * Creates the native ad with the placement id from native_fan and loads it with every media
     * asset cached. Only onAdLoaded does any work: it renders the ad into the page. Load errors
     * are ignored.
     */
    private void NativeFBdeatill() {
        nativeAddetail = new NativeAd(this, native_fan);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                View adView = NativeAdView.render(Map_Dl_Activity.this, nativeAddetail);
                LinearLayout nativeAdContainer = findViewById(R.id.native_fan_map_dl);
                // Clearing the container first keeps a second onAdLoaded from stacking another ad
                // view below the first.
                nativeAdContainer.removeAllViews();
                // The ad view fills the width and has a fixed height of 800 pixels.
                nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression

            }
        };
        // Load ad configuration.
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAddetail.buildLoadAdConfig()
                .withAdListener(adListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build();
        // Load the ad.
        nativeAddetail.loadAd(loadAdConfig);
    }

    private void Share_app() {
        share_map_dl = findViewById(R.id.share_map_dl);
        share_map_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text share of the app link from R.string.url_app, offered through the
                // system chooser.
                Intent intent_share = new Intent(Intent.ACTION_SEND);
                intent_share.setType("text/plain");
                intent_share.putExtra(Intent.EXTRA_TEXT, getString(R.string.url_app));
                startActivity(Intent.createChooser(intent_share, "Share App"));
            }
        });
    }

    private void Seach_map_dl() {
        // The search intent is built once here, and every tap reuses it; the no-animation flag
        // skips the transition when the search screen opens.
        Intent intent_seach = new Intent(this, Seach_Activity.class);
        intent_seach.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        seach_map_dl = findViewById(R.id.seach_map_dl);
        seach_map_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_seach);
            }
        });
    }

    private void Click_download() {

        download_url_game = findViewById(R.id.click_dl_ori);
        download_url_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download does not start on tap; configBilling decides whether the user gets
                // the download or the purchase screen.
                configBilling();
            }
        });
    }

    /**
     * Title and origin URL are read at tap time and captured for the callback. The flag is reset
     * before configPurchase, so onSuccess sees only the value set by this round. The SKU list
     * holds one entry, the "premium_version" id.
     */
    private void configBilling() {
        String url_dowload = addons.getOriginUrl();
        String name_ori = addons.getTitle();
        List<String> skuDataType = new ArrayList<>();
        skuDataType.add(limited);
        InAppUtil.isRegisted = false;

        InAppUtil.configPurchase(this, new InAppUtil.ConnectSuccessListener() {
            @Override
            public void onSuccess() {

                Log.e("TAG", "InAppUtil.isRegisted: " + InAppUtil.isRegisted);
                // Registered users go to the confirm-and-download dialog; everyone else is sent to
                // InApp_Activity. On disConnected nothing happens apart from a log line.
                if (InAppUtil.isRegisted) {
                    dowloadurl(url_dowload, name_ori);
                } else {
                    Start_inapp();
                }
            }

            @Override
            public void disConnected() {
                Log.e("TAG", "disConnected: ");
            }
        }, skuDataType);
    }


    private void Start_inapp() {
        Intent intent_inapp = new Intent(this, InApp_Activity.class);
        startActivity(intent_inapp);
    }

    /**
     * Wraps each of the addon's nine screenshot URLs, url through url8, in its own Addons object
     * so that Slider_Adapter can page through them. All nine are added even when some of them are
     * empty.
     */
    private void Load_img_slider() {
        ArrayList<Addons> addonsArrayList = new ArrayList<>();
        SliderView sliderView = findViewById(R.id.slider);
        addonsArrayList.add(new Addons(addons.getUrl()));
        addonsArrayList.add(new Addons(addons.getUrl1()));
        addonsArrayList.add(new Addons(addons.getUrl2()));
        addonsArrayList.add(new Addons(addons.getUrl3()));
        addonsArrayList.add(new Addons(addons.getUrl4()));
        addonsArrayList.add(new Addons(addons.getUrl5()));
        addonsArrayList.add(new Addons(addons.getUrl6()));
        addonsArrayList.add(new Addons(addons.getUrl7()));
        addonsArrayList.add(new Addons(addons.getUrl8()));
        Slider_Adapter sliderAdapter = new Slider_Adapter(this, addonsArrayList);

        // The slider cycles automatically left to right, one image every 3 seconds.
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        sliderView.setSliderAdapter(sliderAdapter);
        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
    }

    private ImageView close_download;

    private void Close_download() {
        close_download = findViewById(R.id.close_download);
        close_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as onBackPressed: the screen closes only after the interstitial
                // reports it was closed.
                AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });
    }


    /**
     * Fills the title, type text and install button label. The size in getDl is treated as bytes
     * and shown in whole KB below 1 MiB and in whole MB from 1 MiB up.
     */
    private void Load_item() {
        text_dowload = findViewById(R.id.text_download);
        type_download = findViewById(R.id.type_download);
        text_onclick_dl = findViewById(R.id.text_onlick_dl);
        text_dowload.setText(addons.getTitle());
        type_download.setText(addons.getText());
        long dl = addons.getDl();

        // Integer division truncates. For example, 512000 bytes gives 500KB, 2621440 bytes gives
        // 2MB (not 2.5), and anything under 1024 bytes shows 0KB.
        if (dl < 1024 * 1024) {
            text_onclick_dl.setText("INSTALL" + "(" + addons.getTitle_data_dl() + "-" + dl / 1024 + "KB" + ")");
        } else if (dl >= 1024 * 1024) {
            text_onclick_dl.setText("INSTALL" + "(" + addons.getTitle_data_dl() + "-" + dl / (1024 * 1024) + "MB" + ")");
        }
    }

    /**
     * Sets up a two-column grid and fetches the list asynchronously. The adapter is created only
     * when a response arrives, so the grid stays empty until then and also stays empty on failure,
     * when only a toast appears.
     */
    private void Load_map() {

        rv_map_download = findViewById(R.id.rv_map_download);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_map_download.setLayoutManager(layoutManager);

        Apiinterface apiinterface = ApiClint.getClient().create(Apiinterface.class);
        Call<List<Addons>> listCall = apiinterface.getItemview(query, page, limit, sort);
        addonsList = new ArrayList<>();
        listCall.enqueue(new Callback<List<Addons>>() {
                             @Override
                             public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {
                                 // The placeholder list made above is replaced by the response
                                 // body. That body can be null, for example on a non-success HTTP
                                 // status.
                                 addonsList = response.body();
                                 map_adapter = new Map_Adapter(addonsList);
                                 rv_map_download.setAdapter(map_adapter);
                             }

                             @Override
                             public void onFailure(Call<List<Addons>> call, Throwable t) {
                                 Toast.makeText(Map_Dl_Activity.this, "Load error", Toast.LENGTH_SHORT).show();
                             }
                         }

        );
    }


    /**
     * Asks for storage permission, then shows a non-cancelable confirm dialog without waiting for
     * the permission answer. Yes starts the download; Cancel only dismisses the dialog.
     */
    private void dowloadurl(final String downloadUrl, final String name) {
        askStoragePermission();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(name);
        builder.setMessage("Do you want to download it?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The target is the app-specific external files directory, which is also the path
                // later handed to installMod.
                String dirPath = getExternalFilesDir(null).getAbsolutePath();
                // The file name is the text after the last "/". For example, "a/b/pack.zip"
                // becomes "pack.zip", and a URL ending in "/" gives an empty name.
                String fileName = downloadUrl.split("/")[downloadUrl.split("/").length - 1];
                ProgressDialog progressDialog = new ProgressDialog(Map_Dl_Activity.this);
                progressDialog.setTitle(name);
                progressDialog.setMessage("Please wait to downloading... 0%");
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.show();
                // The progress dialog cannot be canceled, so it stays until onDownloadComplete or
                // onError closes it.
                PRDownloader.download(downloadUrl, dirPath, fileName)
                        .build()
                        .setOnProgressListener(new OnProgressListener() {

                            @Override
                            public void onProgress(Progress progress) {
                                progressDialog.setMessage("Please wait to downloading... ");
                                // The guard skips the percentage when the total size is unknown (0
                                // or less), which avoids dividing by zero. For example, 512 of
                                // 2048 bytes gives 100*512/2048 = 25.
                                if (progress.totalBytes > 0) {
                                    progressDialog.setProgress(Math.round(100 * progress.currentBytes / progress.totalBytes));
                                }
                                // Replaces the dialog's count line with sizes such as "512 B/2.0
                                // KB" built by humanReadableByteCountBin.
                                progressDialog.setProgressNumberFormat(humanReadableByteCountBin(progress.currentBytes) + "/" + humanReadableByteCountBin(progress.totalBytes));
                            }

                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                Toast.makeText(Map_Dl_Activity.this, "Download successfully", Toast.LENGTH_SHORT).show();
                                progressDialog.cancel();
                                // After success a second non-cancelable dialog shows the saved
                                // path. Install hands the file to installMod; Cancel leaves the
                                // file where it is.
                                AlertDialog.Builder installBuilder = new AlertDialog.Builder(Map_Dl_Activity.this);
                                installBuilder.setCancelable(false);
                                installBuilder.setTitle(name);
                                installBuilder.setMessage("It downloaded in path:" + dirPath + File.separator + fileName + "\n \nDo you want to install it?");
                                installBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        installMod(Map_Dl_Activity.this, dirPath + "/" + fileName);
                                    }
                                });
                                installBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                installBuilder.show();

                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                progressDialog.cancel();
                                Toast.makeText(Map_Dl_Activity.this, "Download error", Toast.LENGTH_SHORT).show();
                            }

                        });
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    /**
     * Opens the downloaded file with an ACTION_VIEW intent. A missing handler is caught and
     * reported in a long toast rather than crashing the screen.
     */
    private void installMod(Context ctx, String pathFile) {
        File installFile = new File(pathFile);
        // The content URI needs a FileProvider registered under the authority
        // "<package>.provider"; it is built before the version check, so that check runs on every
        // SDK level.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", installFile);
        // Extension after the last dot, used as the MIME subtype on older devices. For example,
        // "pack.zip" gives "application/zip".
        final String extension = pathFile.substring(pathFile.lastIndexOf(".") + 1);
        Intent install;
        // From Android N on, the intent carries the content URI with a temporary read grant and no
        // explicit MIME type. Older versions use a raw file URI plus a new-task flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install = new Intent(Intent.ACTION_VIEW, uri);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(installFile), "application/" + extension);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ctx.startActivity(install);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(ctx, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Formats a byte count in binary units with one decimal, such as 1536 giving "1.5 KB". Values
     * under 1024 in magnitude are printed as whole bytes.
     */
    public static String humanReadableByteCountBin(long bytes) {
        // Math.abs(Long.MIN_VALUE) stays negative, so that one value is mapped to Long.MAX_VALUE
        // before the size comparisons.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absB < 1024) {
            return bytes + " B";
        }
        long value = absB;
        // The iterator starts on 'K'. Each loop pass shifts value right by 10 bits and moves to
        // the next unit letter, and the final division by 1024.0 supplies the decimal. For 1536
        // the condition already fails at i = 40, so the result is 1536 / 1024.0 with 'K'.
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        // The sign is restored after scaling, so negative inputs are printed with a minus.
        value *= Long.signum(bytes);
        return String.format("%.1f %cB", value / 1024.0, ci.current());
    }


    /**
     * Only asks when the permission is not yet granted. The answer arrives later in
     * onRequestPermissionsResult and does not hold back the download dialog.
     */
    private void askStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Map_Dl_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
        }
    }

    /**
     * The product id placed in the SKU list by configBilling.
     */
    private static String limited = "premium_version";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == code) {
            // An empty result array, which happens when the request is interrupted, is treated the
            // same as a denial and shows the "Can not download" toast.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "Can not download", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
