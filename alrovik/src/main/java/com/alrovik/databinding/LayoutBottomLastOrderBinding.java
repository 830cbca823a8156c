/*
 * Binds the layout_bottom_last_order layout, a LinearLayout root with four TextViews. Either
 * inflate overload builds the view tree and passes it to bind, which also accepts an already
 * inflated root. bind requires all four IDs, checked in field order, and throws naming the first
 * absent one, so a returned instance has every field set.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class LayoutBottomLastOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  private LayoutBottomLastOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRestaurant, @NonNull TextView tvTime,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRestaurant = tvRestaurant;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the root has no container layout params
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomLastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the branch below adds the root itself when
    // asked.
    View root = inflater.inflate(R.layout.layout_bottom_last_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLastOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups happen in the same order as the constructor parameters; id is updated first so a
      // failure reports the right view.
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new LayoutBottomLastOrderBinding((LinearLayout) rootView, tvOrderStatus, tvRestaurant,
          tvTime, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type used for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
