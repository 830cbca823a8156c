/*
 * Resolves the app's data-binding layouts to their generated binding classes. A static block fills
 * two maps that share one key, the root tag string: one map gives the layout resource id and the
 * other gives the binding constructor. getDataBinder checks a view's tag against the requested id
 * and then builds the binding. getLayoutId turns a tag back into an id, and convertBrIdToString
 * gives the name of a variable id from BR. After class initialisation the maps are only read.
 */
package com.alrovik;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrovik.databinding.*;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** Maps each data-binding layout of the app to its binding class, as the binding compiler's mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each root tag to its layout id. Tags have the form "layout/<name>_0", so
     * "layout/fragment_wallet_0" maps to R.layout.fragment_wallet.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    private static final Map<String, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    /**
     * Writes both maps under the same key, so every tag in LAYOUTS has a constructor in BINDINGS.
     * If a name is registered twice, the later entry wins.
     */
    private static void put(String name, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        LAYOUTS.put("layout/" + name + "_0", layoutId);
        BINDINGS.put("layout/" + name + "_0", binding);
    }

    static {
        put("dialog_address", R.layout.dialog_address, DialogAddressBindingImpl::new);
        put("dialog_address_dedicated", R.layout.dialog_address_dedicated, DialogAddressDedicatedBindingImpl::new);
        put("fragment_welcome", R.layout.fragment_welcome, FragmentWelcomeBindingImpl::new);
        put("fragment_enter_postcode", R.layout.fragment_enter_postcode, FragmentEnterPostcodeBindingImpl::new);
        put("fragment_setting", R.layout.fragment_setting, FragmentSettingBindingImpl::new);
        put("dialog_select_tables", R.layout.dialog_select_tables, DialogSelectTablesBindingImpl::new);
        put("fragment_recent_orders", R.layout.fragment_recent_orders, FragmentRecentOrdersBindingImpl::new);
        put("fragment_tabs", R.layout.fragment_tabs, FragmentTabsBindingImpl::new);
        put("fragment_wallet", R.layout.fragment_wallet, FragmentWalletBindingImpl::new);
        put("fragment_add_card", R.layout.fragment_add_card, FragmentAddCardBindingImpl::new);
        put("fragment_addresses", R.layout.fragment_addresses, FragmentAddressesBindingImpl::new);
        put("fragment_addnew_address", R.layout.fragment_addnew_address, FragmentAddnewAddressBindingImpl::new);
        put("fragment_menuitem_view", R.layout.fragment_menuitem_view, FragmentMenuitemViewBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // An id that was never registered gives null rather than an error, so the layout is
        // treated as not handled by this mapper.
        if (!LAYOUTS.containsValue(layoutId)) return null;
        // The view's tag must map to exactly this id. A tag for another layout, an unknown tag or
        // a non-string tag gives a missing or different lookup, and each of these throws.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return BINDINGS.get(tag).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always returns null, because this mapper builds no binding from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unregistered tag gives 0.
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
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
