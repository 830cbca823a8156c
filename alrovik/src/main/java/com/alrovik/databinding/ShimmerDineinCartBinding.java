/*
 * Wraps the root LinearLayout of the dine-in cart placeholder layout and keeps no child
 * references. Each inflate overload inflates the layout and passes the root to bind, which only
 * checks the root for null and casts it.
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

public final class ShimmerDineinCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDineinCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDineinCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDineinCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_dinein_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDineinCartBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null from arriving at runtime, so this check makes
    // the failure a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerDineinCartBinding((LinearLayout) rootView);
  }
}
