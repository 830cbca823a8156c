/*
 * Holds the three TextViews of the item_voucher layout together with its LinearLayout root.
 * inflate turns the layout into views and calls bind, which finds tvApply, tvCode and tvMessage in
 * that order. bind throws on the first one missing instead of returning an incomplete binding.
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

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMessage;

  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvCode, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvCode = tvCode;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // If tvCode and tvMessage are both absent, the break at tvCode leaves id at tvCode, so
    // tvMessage is never checked.
    missingId: {
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemVoucherBinding((LinearLayout) rootView, tvApply, tvCode, tvMessage);
    }
    // Looks up the entry name for id so the exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
