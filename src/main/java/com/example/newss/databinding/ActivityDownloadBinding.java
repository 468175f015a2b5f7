/*
 * Binds the activity_download layout to ten typed child fields plus its LinearLayout root. Either
 * inflate overload creates the view tree and passes it to bind. Bind looks up every child by id in
 * a fixed order, stops at the first one missing, and otherwise hands all of them to the private
 * constructor. Callers read the public fields directly and use getRoot for the tree itself; the
 * instance holds no other state.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten public fields are non-null after construction, because the constructor is reached only
   * once every lookup in bind has succeeded.
   */
  @NonNull
  public final LinearLayout adsFanDownload;

  @NonNull
  public final ImageView closeDownload;

  @NonNull
  public final CardView downloadUrlGame;

  @NonNull
  public final RecyclerView rvMapDownload;

  @NonNull
  public final ImageView seachDownload;

  @NonNull
  public final ImageView shareDownload;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textOnlickDl;

  @NonNull
  public final TextView typeDownload;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsFanDownload, @NonNull ImageView closeDownload,
      @NonNull CardView downloadUrlGame, @NonNull RecyclerView rvMapDownload,
      @NonNull ImageView seachDownload, @NonNull ImageView shareDownload,
      @NonNull SliderView slider, @NonNull TextView textDownload, @NonNull TextView textOnlickDl,
      @NonNull TextView typeDownload) {
    this.rootView = rootView;
    this.adsFanDownload = adsFanDownload;
    this.closeDownload = closeDownload;
    this.downloadUrlGame = downloadUrlGame;
    this.rvMapDownload = rvMapDownload;
    this.seachDownload = seachDownload;
    this.shareDownload = shareDownload;
    this.slider = slider;
    this.textDownload = textDownload;
    this.textOnlickDl = textOnlickDl;
    this.typeDownload = typeDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build parameters from and are
    // not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is a separate step that dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and the first null skips the rest, so only one absent id is
      // reported even when several are missing.
      id = R.id.ads_fan_download;
      LinearLayout adsFanDownload = rootView.findViewById(id);
      if (adsFanDownload == null) {
        break missingId;
      }

      id = R.id.close_download;
      ImageView closeDownload = rootView.findViewById(id);
      if (closeDownload == null) {
        break missingId;
      }

      id = R.id.download_url_game;
      // findViewById is generic, so a view with this id but another type throws ClassCastException
      // at this assignment rather than returning null.
      CardView downloadUrlGame = rootView.findViewById(id);
      if (downloadUrlGame == null) {
        break missingId;
      }

      id = R.id.rv_map_download;
      RecyclerView rvMapDownload = rootView.findViewById(id);
      if (rvMapDownload == null) {
        break missingId;
      }

      id = R.id.seach_download;
      ImageView seachDownload = rootView.findViewById(id);
      if (seachDownload == null) {
        break missingId;
      }

      id = R.id.share_download;
      ImageView shareDownload = rootView.findViewById(id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_download;
      TextView textDownload = rootView.findViewById(id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_onlick_dl;
      TextView textOnlickDl = rootView.findViewById(id);
      if (textOnlickDl == null) {
        break missingId;
      }

      id = R.id.type_download;
      TextView typeDownload = rootView.findViewById(id);
      if (typeDownload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here,
      // after all children were found.
      return new ActivityDownloadBinding((LinearLayout) rootView, adsFanDownload, closeDownload,
          downloadUrlGame, rvMapDownload, seachDownload, shareDownload, slider, textDownload,
          textOnlickDl, typeDownload);
    }
    // Reached only by break, with id still holding the failed lookup; if slider were absent the
    // message would end in <package>:id/slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
