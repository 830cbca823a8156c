/*
 * Binds the addresses layout to an AddressViewModel so that tapping tvAddAddress asks the model's
 * navigator to add an address. The constructor maps the inflated views into a nine-slot array and
 * hands the typed views to the base class. It then tags the root and calls invalidateAll, which
 * sets the click-listener flag and requests a rebind. executeBindings later takes and clears
 * mDirtyFlags under the object lock, and attaches mCallback1 only while that flag is set. A click
 * reads mAddressViewModel and its navigator at that moment, so setting a model later needs no new
 * listener.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.BR;
import com.alrovik.R;
import com.alrovik.generated.callback.OnClickListener;

/** fragment_addresses: tvAddAddress (binding_1) calls the navigator's addAddress(). */
public class FragmentAddressesBindingImpl extends FragmentAddressesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and tvAddAddress,
        // are not listed here and are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.cvCurrentLocation, 3);
        sViewsWithIds.put(R.id.tvCurrentLocation, 4);
        sViewsWithIds.put(R.id.lodingView, 5);
        sViewsWithIds.put(R.id.llNoData, 6);
        sViewsWithIds.put(R.id.rvAddress, 7);
        sViewsWithIds.put(R.id.llAddAddress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: indexes 0 to 8, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has work
        // to do. Views are passed in the base constructor's parameter order, not slot order; for
        // example, bindings[1] becomes tvAddAddress. The included toolbar is bound only if slot 2
        // was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (bindings[2] != null) ? CustomToolbarWithUserAndBackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAddAddress.setTag(null);
        // Stores this binding on the root view so a later lookup or bind of that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is created, since the rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a full invalidation marks only flag 1 (0x2, click
                // listeners), because the model flag drives no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addressViewModel id is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (BR.addressViewModel == variableId) {
            setAddressViewModel((com.alrovik.ui.address_dialog.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressViewModel(@Nullable com.alrovik.ui.address_dialog.AddressViewModel AddressViewModel) {
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            // Marks flag 0 (0x1), which executeBindings ignores. A pending 0x1 alone leaves the
            // listener untouched, while 0x3 right after construction still attaches it through bit
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable addressViewModel property know it changed.
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // invalidate anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a flag set while binding runs is kept
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once and reads the model only when clicked.
            this.tvAddAddress.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
        // A click before a model is set, or after it is cleared, does nothing.
        if (addressViewModel != null) {
            com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
            // A null navigator drops the click.
            if (addressViewModelNavigator != null) {
                addressViewModelNavigator.addAddress();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
