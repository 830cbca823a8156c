/*
 * Connects the dialog_select_tables views to a SelectTableViewModel by installing two click
 * listeners that forward to the model's navigator. Construction maps seven view slots, creates
 * callbacks numbered 1 and 2, and marks flag 0x2 so the first executeBindings attaches them.
 * Setting the view model marks flag 0x1 and requests a rebind, but executeBindings acts only on
 * 0x2, so the listeners are not re-set. Each click instead looks up the current model and
 * navigator.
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

/** Cancel and Confirm call their SelectTableNavigator method through one id-switched callback. */
public class DialogSelectTablesBindingImpl extends DialogSelectTablesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel and confirm buttons fill slots 1 and 2 through their binding tags. These ids
        // fill slots 3 to 6, each matching its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTables, 3);
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.llLoading, 5);
        sViewsWithIds.put(R.id.loadingAnim, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogSelectTablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectTablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The binding tags used to find the two buttons are cleared once they are mapped.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // These numbers come back as sourceId in _internalCallbackOnClick and must match its
        // switch cases.
        mCallback2 = new OnClickListener(this, 2);
        // Marks only the listener flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 re-attaches both listeners on the next pass and drops any
                // pending 0x1, which drives nothing.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alrovik.ui.select_tables.SelectTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alrovik.ui.select_tables.SelectTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is cleared in executeBindings without touching any view, because no view
            // reads the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set by a concurrent setter
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are set. A later
        // setViewModel leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and navigator are read at click time, so a null model or navigator ignores the click.
        com.alrovik.ui.select_tables.SelectTableViewModel viewModel = mViewModel;
        com.alrovik.ui.select_tables.SelectTableNavigator viewModelNavigator = viewModel != null ? viewModel.getNavigator() : null;
        if (viewModelNavigator == null) {
            return;
        }
        // sourceId is the number given to each OnClickListener: 1 is cancel and 2 is confirm. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: viewModelNavigator.btnCancelClick(); break;
            case 2: viewModelNavigator.btnConfirmClick(); break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
