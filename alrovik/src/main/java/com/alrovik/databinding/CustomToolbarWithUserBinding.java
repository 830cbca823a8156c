/*
 * Holds typed references to the two text views of the custom_toolbar_with_user layout, the screen
 * title and the user name. inflate creates the view tree and hands it to bind. bind finds both
 * children by ID and casts the root to RelativeLayout. If either lookup fails, bind throws a
 * NullPointerException naming that ID.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class CustomToolbarWithUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvUserName;

  private CustomToolbarWithUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvScreenTitle = tvScreenTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true then adds the view to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.custom_toolbar_with_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarWithUserBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break reports the right name. For example, a missing
    // tv_user_name yields a message built from R.id.tv_user_name.
    int id;
    missingId: {
      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, R.id.tv_screen_title);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when both text views were found. The cast assumes a RelativeLayout root.
      return new CustomToolbarWithUserBinding((RelativeLayout) rootView, tvScreenTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
