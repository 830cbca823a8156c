package com.alrovik;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrovik.databinding.DialogAddressDedicatedBindingImpl;
import com.alrovik.databinding.FragmentAddnewAddressBindingImpl;
import com.alrovik.databinding.FragmentAddressesBindingImpl;

/** Maps each data-binding layout of the app to its binding class, as the binding compiler's mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.dialog_address_dedicated) {
            if ("layout/dialog_address_dedicated_0".equals(tag)) return new DialogAddressDedicatedBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for dialog_address_dedicated is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_addresses) {
            if ("layout/fragment_addresses_0".equals(tag)) return new FragmentAddressesBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_addnew_address) {
            if ("layout/fragment_addnew_address_0".equals(tag)) return new FragmentAddnewAddressBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_addnew_address is invalid. Received: " + tag);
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
            case "layout/dialog_address_dedicated_0": return R.layout.dialog_address_dedicated;
            case "layout/fragment_addresses_0": return R.layout.fragment_addresses;
            case "layout/fragment_addnew_address_0": return R.layout.fragment_addnew_address;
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
