/*
 * Binds the item_chat_message_owner layout to typed fields: a LinearLayout root with a card, a
 * circular sender image and TextViews for the message and its time. Callers get an instance from
 * either inflate overload or from bind on an existing view. Either way, bind performs the id
 * lookups and the private constructor stores the results. llMessage is not a separate child; it
 * aliases the root, so changes made through it affect the whole item.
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

public final class ItemChatMessageOwnerBinding implements ViewBinding {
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
   * Only bind calls this, after confirming that each looked-up view exists.
   */
  private ItemChatMessageOwnerBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, so bind
    // receives the item view.
    View root = inflater.inflate(R.layout.item_chat_message_owner, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOwnerBinding bind(@NonNull View rootView) {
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

      // The root is reused, not looked up, because the child search skips rootView itself. If the
      // root is not a LinearLayout, a ClassCastException is thrown here.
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

      // The first argument is cast again from the same rootView, so it and llMessage are
      // identical.
      return new ItemChatMessageOwnerBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llMessage, tvMessage, tvMessageTime);
    }
    // Because id is updated before each search, it names the view that was missing. For example, a
    // missing tvMessage yields that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
