/*
 * Binds the table selection row layout, whose LinearLayout root holds a checkbox, a card and a
 * table name text, and exposes those three views as fields. The inflate overloads inflate the row
 * and hand the root to bind. bind resolves the ids in order and either returns the binding or
 * throws, naming the first missing id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class SelectTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Uses the androidx CardView class, so the layout must declare that class, or a subclass, under
   * this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CardView cvTables;

  @NonNull
  public final TextView tvTableName;

  private SelectTableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull CardView cvTables, @NonNull TextView tvTableName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvTables = cvTables;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the inflater use parent for
    // layout params, but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The order is cbSelect, cvTables, tvTableName. Setting id before each search means a break
      // reports exactly the view whose lookup returned null.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cvTables;
      CardView cvTables = ViewBindings.findChildViewById(rootView, id);
      if (cvTables == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a non-LinearLayout root throws
      // ClassCastException even when all three children were found.
      return new SelectTableItemBinding((LinearLayout) rootView, cbSelect, cvTables, tvTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
