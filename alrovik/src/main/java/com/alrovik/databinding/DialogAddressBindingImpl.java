/*
 * Concrete binding for dialog_address that sends three clicks to the AddressViewModel's navigator.
 * The constructor maps the layout into a 24-slot view array and hands the slots to the base
 * fields. It then clears tags on the bound views, creates three OnClickListener callbacks numbered
 * 1 to 3 and calls invalidateAll. Setting the model or invalidating sets dirty bits and requests a
 * rebind. executeBindings later consumes those bits and attaches the listeners. On a click,
 * _internalCallbackOnClick receives the callback number, reads the current model and forwards to
 * its navigator.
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

public class DialogAddressBindingImpl extends DialogAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.tvAddressBook, 5);
        sViewsWithIds.put(R.id.bookView, 6);
        sViewsWithIds.put(R.id.tvNewAddress, 7);
        sViewsWithIds.put(R.id.newView, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.rlAddressList, 10);
        sViewsWithIds.put(R.id.rvAddress, 11);
        sViewsWithIds.put(R.id.llAction, 12);
        sViewsWithIds.put(R.id.tvAddressConfirm, 13);
        sViewsWithIds.put(R.id.llNewAddress, 14);
        sViewsWithIds.put(R.id.etPostcode, 15);
        sViewsWithIds.put(R.id.etStreet, 16);
        sViewsWithIds.put(R.id.etCity, 17);
        sViewsWithIds.put(R.id.etFlatNo, 18);
        sViewsWithIds.put(R.id.rgAddressTitle, 19);
        sViewsWithIds.put(R.id.rbHome, 20);
        sViewsWithIds.put(R.id.rbWork, 21);
        sViewsWithIds.put(R.id.rbOther, 22);
        sViewsWithIds.put(R.id.tvConfirmNewAddress, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public DialogAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 through 23; the highest slot used above is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange never has work to do. Each
        // slot is cast to the type its base-class parameter expects, so a slot must match the view
        // in the layout or this cast fails.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the four tag-mapped views, the root and the three clickable ones,
        // once the views are mapped.
        this.btnSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressCancel.setTag(null);
        this.tvCancelNewAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because executeBindings acts on that bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued. The initial value of all ones
            // counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passing an object of another type under BR.addressViewModel throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // Any id other than BR.addressViewModel is rejected with false.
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
        // The field is stored before flagging. The click handlers read it at click time, so a new
        // model takes effect without reattaching listeners.
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. Bits set while binding runs then wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
        // Listeners are attached only when bit 0x2 is set, by invalidateAll or by the all-ones
        // initial flags. A model change alone sets 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSearch.setOnClickListener(mCallback74);
            this.tvAddressCancel.setOnClickListener(mCallback73);
            this.tvCancelNewAddress.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model or a null navigator, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
                if (addressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
                    if (addressViewModelNavigator != null) {
                        addressViewModelNavigator.cancelClick();
                    }
                }
                break;
            }
            // Only source 2, the search button, starts the postcode search.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
                if (addressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
                    if (addressViewModelNavigator != null) {
                        addressViewModelNavigator.btnsearchPostcode();
                    }
                }
                break;
            }
            // Source 3 calls the same cancelClick as source 1, so both cancel texts trigger one
            // navigator action.
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
                if (addressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
                    if (addressViewModelNavigator != null) {
                        addressViewModelNavigator.cancelClick();
                    }
                }
                break;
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
