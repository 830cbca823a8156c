/*
 * Binds progress_dialog_layout to a LottieAnimationView and a message TextView under a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind finds loading_anim
 * first and then tv_message, throwing a NullPointerException that names whichever is missing
 * first.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
    /**
     * Typed as LottieAnimationView, so the loading_anim view must be that class. This binding only
     * holds the reference and starts no animation.
     */
    public final LottieAnimationView loadingAnim;
    private final LinearLayout rootView;
    public final TextView tvMessage;

    private ProgressDialogLayoutBinding(LinearLayout rootView, LottieAnimationView loadingAnim, TextView tvMessage) {
        this.rootView = rootView;
        this.loadingAnim = loadingAnim;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressDialogLayoutBinding bind(View rootView) {
        // If loading_anim is absent, id is still R.id.loading_anim and tv_message is never looked
        // up.
        int id = R.id.loading_anim;
        LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, R.id.loading_anim);
        if (loadingAnim != null) {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage != null) {
                return new ProgressDialogLayoutBinding((LinearLayout) rootView, loadingAnim, tvMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
