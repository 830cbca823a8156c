/*
 * Binds the item_trackorder_surchages layout, whose LinearLayout root holds two TextViews. inflate
 * builds the view tree and calls bind, which looks up both IDs and returns an instance only when
 * both exist. Callers can therefore use tvSurchargeAmount and tvSurchargeName without null checks.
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

public final class ItemTrackorderSurchagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSurchargeAmount;

  @NonNull
  public final TextView tvSurchargeName;

  private ItemTrackorderSurchagesBinding(@NonNull LinearLayout rootView,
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
  public static ItemTrackorderSurchagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackorderSurchagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off; parent, when non-null, only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_trackorder_surchages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackorderSurchagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.tvSurchargeAmount;
      TextView tvSurchargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeAmount == null) {
        break missingId;
      }

      id = R.id.tvSurchargeName;
      TextView tvSurchargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a LinearLayout.
      return new ItemTrackorderSurchagesBinding((LinearLayout) rootView, tvSurchargeAmount,
          tvSurchargeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException, not returned as null, so a layout without
    // these IDs fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
