/*
 * Wraps the guest_item layout, a LinearLayout holding one RadioButton, so callers reach rbGuest
 * without repeated lookups. Both inflate overloads end in bind, which finds the button under the
 * root and throws if it is absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class GuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbGuest;

  private GuestItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbGuest) {
    this.rootView = rootView;
    this.rbGuest = rbGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // inflated LinearLayout rather than parent; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rbGuest;
      RadioButton rbGuest = ViewBindings.findChildViewById(rootView, id);
      if (rbGuest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GuestItemBinding((LinearLayout) rootView, rbGuest);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
