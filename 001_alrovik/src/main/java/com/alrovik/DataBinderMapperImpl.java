package com.alrovik;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrovik.databinding.DialogSelectTablesBindingImpl;
import com.alrovik.databinding.FragmentRecentOrdersBindingImpl;
import com.alrovik.databinding.FragmentTabsBindingImpl;

/** Maps each data-binding layout of the app to its binding class, as the binding compiler's mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.dialog_select_tables) {
            if ("layout/dialog_select_tables_0".equals(tag)) return new DialogSelectTablesBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for dialog_select_tables is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_recent_orders) {
            if ("layout/fragment_recent_orders_0".equals(tag)) return new FragmentRecentOrdersBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_recent_orders is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_tabs) {
            if ("layout/fragment_tabs_0".equals(tag)) return new FragmentTabsBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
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
            case "layout/dialog_select_tables_0": return R.layout.dialog_select_tables;
            case "layout/fragment_recent_orders_0": return R.layout.fragment_recent_orders;
            case "layout/fragment_tabs_0": return R.layout.fragment_tabs;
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
