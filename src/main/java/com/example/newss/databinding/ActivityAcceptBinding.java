/*
 * Binds the activity_accept layout to one typed field, closeAccept. Both inflate overloads end in
 * bind, which looks up close_accept, casts the root to LinearLayout and builds the instance; a
 * missing child stops with a NullPointerException naming the resource.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;

public final class ActivityAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeAccept;

  private ActivityAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeAccept) {
    this.rootView = rootView;
    this.closeAccept = closeAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching lets parent supply layout parameters; the
    // attach happens below only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_accept;
      LinearLayout closeAccept = rootView.findViewById(id);
      if (closeAccept == null) {
        break missingId;
      }

      return new ActivityAcceptBinding((LinearLayout) rootView, closeAccept);
    }
    // Reached only by break; if close_accept is absent the message ends with its full name, such
    // as <package>:id/close_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
