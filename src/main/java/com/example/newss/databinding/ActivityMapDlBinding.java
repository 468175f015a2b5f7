/*
 * Binds the activity_map_dl layout to ten typed child fields and its LinearLayout root. It shares
 * six ids with the download binding (close_download, rv_map_download, slider, text_download,
 * text_onlick_dl, type_download), but each bind searches only its own root, so they never clash.
 * Either inflate overload ends in bind, which checks children in declaration order and throws on
 * the first absent one before any instance exists.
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

public final class ActivityMapDlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, because the private constructor runs only
   * after all ten lookups succeeded.
   */
  @NonNull
  public final CardView clickDlOri;

  @NonNull
  public final ImageView closeDownload;

  @NonNull
  public final LinearLayout nativeFanMapDl;

  @NonNull
  public final RecyclerView rvMapDownload;

  @NonNull
  public final ImageView seachMapDl;

  @NonNull
  public final ImageView shareMapDl;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textOnlickDl;

  @NonNull
  public final TextView typeDownload;

  private ActivityMapDlBinding(@NonNull LinearLayout rootView, @NonNull CardView clickDlOri,
      @NonNull ImageView closeDownload, @NonNull LinearLayout nativeFanMapDl,
      @NonNull RecyclerView rvMapDownload, @NonNull ImageView seachMapDl,
      @NonNull ImageView shareMapDl, @NonNull SliderView slider, @NonNull TextView textDownload,
      @NonNull TextView textOnlickDl, @NonNull TextView typeDownload) {
    this.rootView = rootView;
    this.clickDlOri = clickDlOri;
    this.closeDownload = closeDownload;
    this.nativeFanMapDl = nativeFanMapDl;
    this.rvMapDownload = rvMapDownload;
    this.seachMapDl = seachMapDl;
    this.shareMapDl = shareMapDl;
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
  public static ActivityMapDlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes cannot be turned into parameters yet; they
    // apply once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout parameters only; the separate addView
    // below dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDlBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.click_dl_ori;
      // Generic findViewById casts here, so a view with this id of a class other than CardView
      // throws ClassCastException instead of hitting the null check.
      CardView clickDlOri = rootView.findViewById(id);
      if (clickDlOri == null) {
        break missingId;
      }

      id = R.id.close_download;
      ImageView closeDownload = rootView.findViewById(id);
      if (closeDownload == null) {
        break missingId;
      }

      id = R.id.native_fan_map_dl;
      LinearLayout nativeFanMapDl = rootView.findViewById(id);
      if (nativeFanMapDl == null) {
        break missingId;
      }

      id = R.id.rv_map_download;
      RecyclerView rvMapDownload = rootView.findViewById(id);
      if (rvMapDownload == null) {
        break missingId;
      }

      id = R.id.seach_map_dl;
      ImageView seachMapDl = rootView.findViewById(id);
      if (seachMapDl == null) {
        break missingId;
      }

      id = R.id.share_map_dl;
      ImageView shareMapDl = rootView.findViewById(id);
      if (shareMapDl == null) {
        break missingId;
      }

      // findViewById returns the first matching view in rootView's subtree, so if slider were
      // repeated in the layout only the earlier one would be bound.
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

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, even
      // after every child was found.
      return new ActivityMapDlBinding((LinearLayout) rootView, clickDlOri, closeDownload,
          nativeFanMapDl, rvMapDownload, seachMapDl, shareMapDl, slider, textDownload, textOnlickDl,
          typeDownload);
    }
    // Reached only by break; id names the lookup that failed, for example
    // <package>:id/native_fan_map_dl, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
