/*
 * Binds the activity_in_app layout to two children, the CardView clearInApp and the LinearLayout
 * inAppMain, plus the LinearLayout root. Inflation in either overload leads to bind, which looks
 * both up in that order and throws a NullPointerException naming the first absent id.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;

public final class ActivityInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView clearInApp;

  @NonNull
  public final LinearLayout inAppMain;

  private ActivityInAppBinding(@NonNull LinearLayout rootView, @NonNull CardView clearInApp,
      @NonNull LinearLayout inAppMain) {
    this.rootView = rootView;
    this.clearInApp = clearInApp;
    this.inAppMain = inAppMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; attaching happens below only if asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clear_in_app;
      CardView clearInApp = rootView.findViewById(id);
      if (clearInApp == null) {
        break missingId;
      }

      id = R.id.in_app_main;
      LinearLayout inAppMain = rootView.findViewById(id);
      if (inAppMain == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root class fails with
      // ClassCastException here.
      return new ActivityInAppBinding((LinearLayout) rootView, clearInApp, inAppMain);
    }
    // Example: if clear_in_app is present but in_app_main is not, id holds in_app_main and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
