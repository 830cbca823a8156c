/*
 * Binds the item_cart_surchages layout, a LinearLayout row with two TextViews for a surcharge's
 * amount and name. bind resolves the amount first and the name second; the first missing one stops
 * the lookup and its resource name goes into the thrown exception. The inflate overloads build the
 * row and delegate to bind, so every path ends in the same check.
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

public final class ItemCartSurchagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSurchargeAmount;

  @NonNull
  public final TextView tvSurchargeName;

  private ItemCartSurchagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSurchargeAmount, @NonNull TextView tvSurchargeName) {
    this.rootView = rootView;
    this.tvSurchargeAmount = tvSurchargeAmount;
    this.tvSurchargeName = tvSurchargeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSurchagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSurchagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the later addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_surchages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSurchagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSurchargeAmount;
      TextView tvSurchargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeAmount == null) {
        break missingId;
      }

      // Reached only when the amount view exists, so if both are missing the exception names
      // tvSurchargeAmount.
      id = R.id.tvSurchargeName;
      TextView tvSurchargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      // Both views are known non-null here, matching the @NonNull fields.
      return new ItemCartSurchagesBinding((LinearLayout) rootView, tvSurchargeAmount,
          tvSurchargeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
