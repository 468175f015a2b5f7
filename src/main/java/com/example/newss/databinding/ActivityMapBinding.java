/*
 * Binds the activity_map layout to seven typed child fields and its LinearLayout root. Both
 * inflate overloads produce the view tree and pass it to bind. Bind resolves each child id in
 * declaration order, aborts on the first one missing, and only then calls the private constructor.
 * The fields are final and public, so callers use them directly after binding.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven fields are non-null, since bind never calls the constructor until each lookup has
   * returned a view.
   */
  @NonNull
  public final RelativeLayout bannerAdmobMap;

  @NonNull
  public final LinearLayout bannerFanMap;

  @NonNull
  public final ImageView closeMap;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final ImageView seachMap;

  @NonNull
  public final ImageView shareMap;

  @NonNull
  public final TextView textMap;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdmobMap, @NonNull LinearLayout bannerFanMap,
      @NonNull ImageView closeMap, @NonNull RecyclerView rvMap, @NonNull ImageView seachMap,
      @NonNull ImageView shareMap, @NonNull TextView textMap) {
    this.rootView = rootView;
    this.bannerAdmobMap = bannerAdmobMap;
    this.bannerFanMap = bannerFanMap;
    this.closeMap = closeMap;
    this.rvMap = rvMap;
    this.seachMap = seachMap;
    this.shareMap = shareMap;
    this.textMap = textMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached with its layout_
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is a separate step that
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_admob_map;
      // findViewById is generic, so a view with this id that is not a RelativeLayout throws
      // ClassCastException here rather than being reported as missing.
      RelativeLayout bannerAdmobMap = rootView.findViewById(id);
      if (bannerAdmobMap == null) {
        break missingId;
      }

      id = R.id.banner_fan_map;
      LinearLayout bannerFanMap = rootView.findViewById(id);
      if (bannerFanMap == null) {
        break missingId;
      }

      id = R.id.close_map;
      ImageView closeMap = rootView.findViewById(id);
      if (closeMap == null) {
        break missingId;
      }

      // rv_map is also looked up by the home binding; each lookup searches only inside its own
      // rootView, so the two do not conflict.
      id = R.id.rv_map;
      RecyclerView rvMap = rootView.findViewById(id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.seach_map;
      ImageView seachMap = rootView.findViewById(id);
      if (seachMap == null) {
        break missingId;
      }

      id = R.id.share_map;
      ImageView shareMap = rootView.findViewById(id);
      if (shareMap == null) {
        break missingId;
      }

      id = R.id.text_map;
      TextView textMap = rootView.findViewById(id);
      if (textMap == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, bannerAdmobMap, bannerFanMap, closeMap,
          rvMap, seachMap, shareMap, textMap);
    }
    // Reached only through break; a missing text_map, for example, gives a message ending in
    // <package>:id/text_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
