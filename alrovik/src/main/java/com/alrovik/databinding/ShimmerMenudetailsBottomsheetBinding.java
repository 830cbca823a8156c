/*
 * Binds the menu details bottom sheet placeholder layout and exposes its root under a second name,
 * llLoading. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * root for null and performs no child lookups at all, so it cannot fail on a missing id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ShimmerMenudetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  private ShimmerMenudetailsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_menudetails_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding bind(@NonNull View rootView) {
    // Annotations do not block a null argument at runtime, and without this check the casts below
    // would accept null and produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the loading container.
    LinearLayout llLoading = (LinearLayout) rootView;

    // rootView and llLoading refer to the same object, so visibility or children changed through
    // llLoading apply to the whole layout. The cast also requires the layout root to be a
    // LinearLayout.
    return new ShimmerMenudetailsBottomsheetBinding((LinearLayout) rootView, llLoading);
  }
}
