/*
 * Wires the fragment_add_card views to an AddCardViewModel by attaching three click listeners that
 * forward to the model's navigator. The constructor maps thirteen view slots, clears the tags of
 * the clickable views and the root, builds callbacks numbered 1 to 3, and calls invalidateAll to
 * mark the listener flag. The first executeBindings attaches the listeners. Later setVm calls mark
 * only flag 0x1, which executeBindings clears without touching any view. Each click reads the
 * current model and navigator, so a new model takes effect without re-attaching anything.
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

/**
 * Routes the three clicks of the add-card sheet (scan, country, save) through one id-switched method.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the views with listeners (tags binding_1 to binding_3).
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 12. Each number must match the bindings[] index cast for that view
        // in the private constructor, for example etCardNumber at 7 and etCardHolder at 8.
        sViewsWithIds.put(R.id.tvCardNumber, 4);
        sViewsWithIds.put(R.id.tvCardHolder, 5);
        sViewsWithIds.put(R.id.tvCardExpiry, 6);
        sViewsWithIds.put(R.id.etCardNumber, 7);
        sViewsWithIds.put(R.id.etCardHolder, 8);
        sViewsWithIds.put(R.id.etExpDate, 9);
        sViewsWithIds.put(R.id.etCvv, 10);
        sViewsWithIds.put(R.id.tvCountryName, 11);
        sViewsWithIds.put(R.id.etPostcode, 12);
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

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, three tagged clickable views and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So btnSaveCard
        // takes slot 3, while ivScan and llCountry take slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags of the three clickable views once they are mapped.
        this.btnSaveCard.setTag(null);
        this.ivScan.setTag(null);
        this.llCountry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Callback numbers 1 to 3 return as sourceId and select scan, country and save in the
        // click switch.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Marks only flag 0x2 and requests the first rebind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike setVm, this replaces the flags instead of OR-ing them, so a pending 0x1
                // is dropped. That loses nothing, since 0x1 drives no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including right after setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.alrovik.ui.cards.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alrovik.ui.cards.AddCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending listener flag when the model is set before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Requests a rebind, which for this flag only clears it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is watched and no change dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when flag 0x2 is dirty, once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivScan.setOnClickListener(mCallback1);
            this.llCountry.setOnClickListener(mCallback2);
            this.btnSaveCard.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and navigator are read at click time; a null one quietly ignores the click.
        com.alrovik.ui.cards.AddCardViewModel vm = mVm;
        com.alrovik.ui.cards.AddCardNavigator vmNavigator = vm != null ? vm.getNavigator() : null;
        if (vmNavigator == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and makes no call.
        switch(sourceId) {
            case 1: {
                vmNavigator.scanCard();
                break;
            }
            case 2: {
                vmNavigator.selectCountry();
                break;
            }
            case 3: {
                vmNavigator.btnsaveCard();
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
