/*
 * Binds the activity_seach layout to five typed children, among them an EditText, a ProgressBar
 * and a RecyclerView, plus its LinearLayout root. Either inflate overload passes the new tree to
 * bind, which resolves the children in declaration order and throws on the first missing id. The
 * private constructor then stores them as public final fields.
 */
package com.example.newss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newss.R;

public final class ActivitySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are non-null once the binding exists, because bind checks each before
   * constructing.
   */
  @NonNull
  public final ImageView backSeach;

  @NonNull
  public final ProgressBar loaddingSeach;

  @NonNull
  public final RecyclerView rvSeach;

  @NonNull
  public final EditText seachName;

  @NonNull
  public final ImageView shareSeach;

  private ActivitySeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSeach,
      @NonNull ProgressBar loaddingSeach, @NonNull RecyclerView rvSeach,
      @NonNull EditText seachName, @NonNull ImageView shareSeach) {
    this.rootView = rootView;
    this.backSeach = backSeach;
    this.loaddingSeach = loaddingSeach;
    this.rvSeach = rvSeach;
    this.seachName = seachName;
    this.shareSeach = shareSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is separate and dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_seach;
      ImageView backSeach = rootView.findViewById(id);
      if (backSeach == null) {
        break missingId;
      }

      id = R.id.loadding_seach;
      // The generic lookup casts here, so a view with this id that is not a ProgressBar throws
      // ClassCastException instead of being reported missing.
      ProgressBar loaddingSeach = rootView.findViewById(id);
      if (loaddingSeach == null) {
        break missingId;
      }

      id = R.id.rv_seach;
      RecyclerView rvSeach = rootView.findViewById(id);
      if (rvSeach == null) {
        break missingId;
      }

      id = R.id.seach_name;
      EditText seachName = rootView.findViewById(id);
      if (seachName == null) {
        break missingId;
      }

      id = R.id.share_seach;
      ImageView shareSeach = rootView.findViewById(id);
      if (shareSeach == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivitySeachBinding((LinearLayout) rootView, backSeach, loaddingSeach, rvSeach,
          seachName, shareSeach);
    }
    // Entered only via break; a layout without seach_name gives a message ending in
    // <package>:id/seach_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
