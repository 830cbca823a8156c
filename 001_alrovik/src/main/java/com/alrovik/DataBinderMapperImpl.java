package com.alrovik;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrovik.databinding.FragmentEnterPostcodeBindingImpl;
import com.alrovik.databinding.FragmentSettingBindingImpl;

/** Maps each data-binding layout of the app to its binding class, as the binding compiler's mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.fragment_enter_postcode) {
            if ("layout/fragment_enter_postcode_0".equals(tag)) return new FragmentEnterPostcodeBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_enter_postcode is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_setting) {
            if ("layout/fragment_setting_0".equals(tag)) return new FragmentSettingBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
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
            case "layout/fragment_enter_postcode_0": return R.layout.fragment_enter_postcode;
            case "layout/fragment_setting_0": return R.layout.fragment_setting;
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
