/*
 * Connects the fragment_addnew_address views to a NewAddressViewModel through three click
 * listeners that forward to an AddressNavigator. The constructor maps twelve slots, clears the
 * tags of the root and the three clickable texts, builds callbacks 1 to 3 and marks flag 0x2.
 * executeBindings attaches the listeners when that flag is set, which happens after construction
 * or invalidateAll. Setting the model only marks 0x1 and requests a rebind. Each click reads the
 * model and its navigator at that moment.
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

/** fragment_addnew_address: search (binding_1), confirm (binding_2) and cancel (binding_3) reach the navigator. */
public class FragmentAddnewAddressBindingImpl extends FragmentAddnewAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three clickable texts sit in slots 1 to 3 by binding tag. These ids fill slots 4 to
        // 11, and each number must match its cast in the private constructor.
        sViewsWithIds.put(R.id.etPostcode, 4);
        sViewsWithIds.put(R.id.etFlatNo, 5);
        sViewsWithIds.put(R.id.etStreet, 6);
        sViewsWithIds.put(R.id.etCity, 7);
        sViewsWithIds.put(R.id.rgAddressTitle, 8);
        sViewsWithIds.put(R.id.rbHome, 9);
        sViewsWithIds.put(R.id.rbWork, 10);
        sViewsWithIds.put(R.id.rbOther, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAddnewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three tagged texts and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddnewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so etCity takes
        // slot 7 and tvSearch takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three clickable texts have their binding tags cleared once they are mapped.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // These numbers come back as sourceId: 1 is search, 2 is confirm and 3 is cancel.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Marks only the listener flag, so the first rebind attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, dropping any pending 0x1, which drives no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newAddressViewModel == variableId) {
            setNewAddressViewModel((com.alrovik.ui.address_dialog.NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAddressViewModel(@Nullable com.alrovik.ui.address_dialog.NewAddressViewModel NewAddressViewModel) {
        this.mNewAddressViewModel = NewAddressViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 when the model is set before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newAddressViewModel);
        // The rebind this requests only clears flag 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set mid-pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the flags are 0x2 after construction, so listeners are attached. After
        // setNewAddressViewModel alone they are 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSearch.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
            this.tvCancel.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.address_dialog.NewAddressViewModel newAddressViewModel = mNewAddressViewModel;
        // Either a null model here or a null navigator below makes the click a no-op.
        if (newAddressViewModel == null) return;
        com.alrovik.ui.address_dialog.AddressNavigator newAddressViewModelNavigator = newAddressViewModel.getNavigator();
        if (newAddressViewModelNavigator == null) return;
        // Any id other than 1 to 3 matches no case and calls nothing.
        switch(sourceId) {
            case 1: {
                newAddressViewModelNavigator.btnsearchPostcode();
                break;
            }
            case 2: {
                newAddressViewModelNavigator.confirmClick();
                break;
            }
            case 3: {
                newAddressViewModelNavigator.cancelClick();
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAddressViewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
