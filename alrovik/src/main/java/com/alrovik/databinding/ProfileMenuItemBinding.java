/*
 * Binds profile_menu_item, a LinearLayout root holding an icon, an inner LinearLayout and a title
 * text, to typed fields. inflate builds the tree and calls bind. bind resolves the three children
 * in order and throws a NullPointerException naming the first one absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ProfileMenuItemBinding implements ViewBinding {
    public final ImageView ivProfileMenuIcon;
    /**
     * Must be a descendant of the root rather than the root itself. findChildViewById searches
     * only the root's children and their subtrees, so it never matches the root view.
     */
    public final LinearLayout llProfileMenu;
    private final LinearLayout rootView;
    public final TextView tvProfileMenuTitle;

    private ProfileMenuItemBinding(LinearLayout rootView, ImageView ivProfileMenuIcon, LinearLayout llProfileMenu, TextView tvProfileMenuTitle) {
        this.rootView = rootView;
        this.ivProfileMenuIcon = ivProfileMenuIcon;
        this.llProfileMenu = llProfileMenu;
        this.tvProfileMenuTitle = tvProfileMenuTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileMenuItemBinding bind(View rootView) {
        // id is set before each lookup. If the icon resolves but ll_profile_menu does not, id
        // stays R.id.ll_profile_menu and the title is never searched.
        int id = R.id.iv_profile_menu_icon;
        ImageView ivProfileMenuIcon = ViewBindings.findChildViewById(rootView, R.id.iv_profile_menu_icon);
        if (ivProfileMenuIcon != null) {
            id = R.id.ll_profile_menu;
            LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, R.id.ll_profile_menu);
            if (llProfileMenu != null) {
                id = R.id.tv_profile_menu_title;
                TextView tvProfileMenuTitle = ViewBindings.findChildViewById(rootView, R.id.tv_profile_menu_title);
                if (tvProfileMenuTitle != null) {
                    return new ProfileMenuItemBinding((LinearLayout) rootView, ivProfileMenuIcon, llProfileMenu, tvProfileMenuTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
