/*
 * Exposes the views of the layout_bottom_miniview layout: an ImageView, a RelativeLayout and two
 * TextViews under a LinearLayout root. inflate produces the view tree and calls bind, which
 * resolves the four IDs in order. bind constructs the binding only when all are found, otherwise
 * it throws with the name of the first missing one.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class LayoutBottomMiniviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasket;

  /**
   * Must be a RelativeLayout in the layout; a view of another class with this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llMiniSnippet;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTotal;

  private LayoutBottomMiniviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBasket,
      @NonNull RelativeLayout llMiniSnippet, @NonNull TextView tvCheckout,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBasket = ivBasket;
    this.llMiniSnippet = llMiniSnippet;
    this.tvCheckout = tvCheckout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_miniview, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBasket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      // Example: if ivBasket is found but this lookup returns null, the break leaves id at
      // llMiniSnippet, and tvCheckout and tvTotal are not looked up.
      id = R.id.llMiniSnippet;
      RelativeLayout llMiniSnippet = ViewBindings.findChildViewById(rootView, id);
      if (llMiniSnippet == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException.
      return new LayoutBottomMiniviewBinding((LinearLayout) rootView, ivBasket, llMiniSnippet,
          tvCheckout, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
