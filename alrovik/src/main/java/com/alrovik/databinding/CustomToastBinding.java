/*
 * Holds typed references to the views of the custom_toast layout, so callers reach the message
 * TextView without their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the text child by ID and casts the root to CardView. That one CardView object
 * fills both rootView and toastLayoutRoot.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final CardView toastLayoutRoot;

  private CustomToastBinding(@NonNull CardView rootView, @NonNull TextView text,
      @NonNull CardView toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so passing attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    // A missing text child fails at once with the resource name of the ID, instead of returning a
    // binding with a null field.
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.text)));
    }

    // The toast card is the layout root itself, so no lookup is done; a root that isn't a CardView
    // fails with ClassCastException.
    CardView toastLayoutRoot = (CardView) rootView;

    return new CustomToastBinding((CardView) rootView, text, toastLayoutRoot);
  }
}
