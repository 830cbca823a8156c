/*
 * Binds the item_default_instruction layout, a LinearLayout root around a single CheckBox field
 * named rbMessage. The inflate overloads build the view and hand it to bind, which looks up the
 * CheckBox by id and wraps both views in the binding.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ItemDefaultInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbMessage;

  private ItemDefaultInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbMessage) {
    this.rootView = rootView;
    this.rbMessage = rbMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item's own root as the return value, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_default_instruction, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultInstructionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rbMessage;
      CheckBox rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      // The CheckBox has been found by this point, but a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ItemDefaultInstructionBinding((LinearLayout) rootView, rbMessage);
    }
    // With a single lookup, the only name this can report is rbMessage's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
