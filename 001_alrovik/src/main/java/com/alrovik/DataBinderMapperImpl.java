package com.alrovik;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrovik.databinding.FragmentMenuitemViewBindingImpl;

/** Maps each data-binding layout of the app to its binding class, as the binding compiler's mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.fragment_menuitem_view) {
            if ("layout/fragment_menuitem_view_0".equals(tag)) return new FragmentMenuitemViewBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_menuitem_view is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/fragment_menuitem_view_0": return R.layout.fragment_menuitem_view;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.viewModel: return "viewModel";
            case BR.vm: return "vm";
            case BR.newAddressViewModel: return "newAddressViewModel";
            case BR.welcomeViewModel: return "welcomeViewModel";
            case BR.addressViewModel: return "addressViewModel";
            case BR.menuItemViewModel: return "menuItemViewModel";
            case BR.recentOrdersViewModel: return "recentOrdersViewModel";
            case BR.walletViewModel: return "walletViewModel";
            default: return null;
        }
    }
}
