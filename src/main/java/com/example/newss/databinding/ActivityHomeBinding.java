/*
 * Binds the activity_home layout to twelve typed child fields, seven of them RecyclerViews, plus
 * its LinearLayout root. Inflation in either overload feeds bind, which checks every child id in
 * declaration order and aborts on the first one absent. Only then does the private constructor
 * store the references. The instance keeps them read-only and exposes the root through getRoot.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerAdmob is a RelativeLayout while bannerFan below is a LinearLayout; bind casts each
   * lookup to these exact types, so changing a view's type in the layout requires matching changes
   * here.
   */
  @NonNull
  public final RelativeLayout bannerAdmob;

  @NonNull
  public final LinearLayout bannerFan;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView rvAddon;

  @NonNull
  public final RecyclerView rvItemHome;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final RecyclerView rvMod;

  @NonNull
  public final RecyclerView rvSeed;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final RecyclerView rvTexture;

  @NonNull
  public final ImageView seachHome;

  @NonNull
  public final ImageView shareHome;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdmob, @NonNull LinearLayout bannerFan,
      @NonNull ImageView menu, @NonNull RecyclerView rvAddon, @NonNull RecyclerView rvItemHome,
      @NonNull RecyclerView rvMap, @NonNull RecyclerView rvMod, @NonNull RecyclerView rvSeed,
      @NonNull RecyclerView rvSkin, @NonNull RecyclerView rvTexture, @NonNull ImageView seachHome,
      @NonNull ImageView shareHome) {
    this.rootView = rootView;
    this.bannerAdmob = bannerAdmob;
    this.bannerFan = bannerFan;
    this.menu = menu;
    this.rvAddon = rvAddon;
    this.rvItemHome = rvItemHome;
    this.rvMap = rvMap;
    this.rvMod = rvMod;
    this.rvSeed = rvSeed;
    this.rvSkin = rvSkin;
    this.rvTexture = rvTexture;
    this.seachHome = seachHome;
    this.shareHome = shareHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its layout_
    // attributes stay unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below so the same root can be
    // bound whether or not it was attached, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_admob;
      // The generic findViewById casts at this assignment, so a view with this id but a different
      // class throws ClassCastException instead of reaching the null check.
      RelativeLayout bannerAdmob = rootView.findViewById(id);
      if (bannerAdmob == null) {
        break missingId;
      }

      id = R.id.banner_fan;
      LinearLayout bannerFan = rootView.findViewById(id);
      if (bannerFan == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rv_addon;
      RecyclerView rvAddon = rootView.findViewById(id);
      if (rvAddon == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id in the layout binds only the earlier view.
      id = R.id.rv_item_home;
      RecyclerView rvItemHome = rootView.findViewById(id);
      if (rvItemHome == null) {
        break missingId;
      }

      id = R.id.rv_map;
      RecyclerView rvMap = rootView.findViewById(id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.rv_mod;
      RecyclerView rvMod = rootView.findViewById(id);
      if (rvMod == null) {
        break missingId;
      }

      id = R.id.rv_seed;
      RecyclerView rvSeed = rootView.findViewById(id);
      if (rvSeed == null) {
        break missingId;
      }

      id = R.id.rv_skin;
      RecyclerView rvSkin = rootView.findViewById(id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.rv_texture;
      RecyclerView rvTexture = rootView.findViewById(id);
      if (rvTexture == null) {
        break missingId;
      }

      id = R.id.seach_home;
      ImageView seachHome = rootView.findViewById(id);
      if (seachHome == null) {
        break missingId;
      }

      id = R.id.share_home;
      ImageView shareHome = rootView.findViewById(id);
      if (shareHome == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, bannerAdmob, bannerFan, menu,
          rvAddon, rvItemHome, rvMap, rvMod, rvSeed, rvSkin, rvTexture, seachHome, shareHome);
    }
    // Entered only by break; for example, a layout lacking rv_seed yields a message ending in
    // <package>:id/rv_seed, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
