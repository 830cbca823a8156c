/*
 * Binds the item_subaddon layout: a LinearLayout root containing a CardView, an inner LinearLayout
 * and two TextViews. inflate creates the view tree and delegates to bind, which resolves those
 * four IDs in order. bind either returns a binding holding all of them or throws naming the first
 * one absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ItemSubaddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout's view with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cvSubAddon;

  @NonNull
  public final LinearLayout llAddon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubAddon;

  private ItemSubaddonBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSubAddon,
      @NonNull LinearLayout llAddon, @NonNull TextView tvPrice, @NonNull TextView tvSubAddon) {
    this.rootView = rootView;
    this.cvSubAddon = cvSubAddon;
    this.llAddon = llAddon;
    this.tvPrice = tvPrice;
    this.tvSubAddon = tvSubAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubaddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubaddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-appropriate layout params without being
    // added yet.
    View root = inflater.inflate(R.layout.item_subaddon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubaddonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null result ends the search, so only one missing ID
      // is reported per call.
      id = R.id.cvSubAddon;
      CardView cvSubAddon = ViewBindings.findChildViewById(rootView, id);
      if (cvSubAddon == null) {
        break missingId;
      }

      id = R.id.llAddon;
      LinearLayout llAddon = ViewBindings.findChildViewById(rootView, id);
      if (llAddon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubAddon;
      TextView tvSubAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAddon == null) {
        break missingId;
      }

      return new ItemSubaddonBinding((LinearLayout) rootView, cvSubAddon, llAddon, tvPrice,
          tvSubAddon);
    }
    // Reached only through a break, so id here is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
