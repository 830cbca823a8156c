/*
 * Binds the item_chat_message_nonowner layout to typed fields: a LinearLayout root, a card, a
 * circular sender image and two TextViews for the message text and time. Both inflate overloads
 * funnel into bind, which resolves the children by id in declaration order and then builds the
 * instance through the private constructor. The llMessage field does not come from a lookup. It is
 * the root view itself, so llMessage and getRoot() hand out the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatMessageNonownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Reached only from bind, so each field is set once and non-null for the life of the instance.
   */
  private ItemChatMessageNonownerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessage, @NonNull CircleImageView ivSenderImage,
      @NonNull LinearLayout llMessage, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivSenderImage = ivSenderImage;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which is what bind expects, while
    // parent can still shape its layout params.
    View root = inflater.inflate(R.layout.item_chat_message_nonowner, parent, false);
    // This throws if attachToParent is true and parent is null, since addView is called with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageNonownerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      CircleImageView ivSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderImage == null) {
        break missingId;
      }

      // This is cast from rootView instead of searched for, because findChildViewById looks only
      // among rootView's descendants. A wrong root type throws ClassCastException here, before
      // tvMessage is searched for.
      LinearLayout llMessage = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // This repeats the cast from the llMessage line, so both arguments refer to one view.
      return new ItemChatMessageNonownerBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llMessage, tvMessage, tvMessageTime);
    }
    // The name comes from the id of the last step attempted. For example, when cvMessage is found
    // but ivSenderImage is not, that is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
