/*
 * Keeps only the root LinearLayout of the home placeholder layout, with no child views bound. The
 * inflate overloads inflate the layout and forward the root to bind, which checks it for null and
 * wraps it.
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

public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding with a null root, so an
    // explicit NullPointerException with the message rootView is thrown first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeBinding((LinearLayout) rootView);
  }
}
