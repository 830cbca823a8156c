/*
 * Binds the item_chat_date_group layout, a LinearLayout holding the TextView tvChatGroupDate. The
 * inflate overloads create the view and pass it to bind, which looks the date text up once and
 * throws a NullPointerException naming the id if the layout does not contain it.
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

public final class ItemChatDateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the date text for the group; the binding itself writes no text into it.
   */
  @NonNull
  public final TextView tvChatGroupDate;

  private ItemChatDateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatGroupDate) {
    this.rootView = rootView;
    this.tvChatGroupDate = tvChatGroupDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.item_chat_date_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvChatGroupDate;
      TextView tvChatGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupDate == null) {
        break missingId;
      }

      // Cast and construct only after the lookup succeeded, so tvChatGroupDate is non-null.
      return new ItemChatDateGroupBinding((LinearLayout) rootView, tvChatGroupDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/tvChatGroupDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
