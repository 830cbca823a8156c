/*
 * Maps the five views of the recent orders layout, passes four to the base class and keeps the
 * LinearLayout root. Setting a model through setRecentOrdersViewModel marks flag 0x1, reports the
 * property and requests a rebind. executeBindings has no view work and only zeroes the flags.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.BR;
import com.alrovik.R;

/** The recent orders layout binds no expressions; the view model is only held. */
public class FragmentRecentOrdersBindingImpl extends FragmentRecentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.tvRecentOrders, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rvRecentOrders, 3);
        sViewsWithIds.put(R.id.lodingView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the search field from slot 2, the
        // animation from 4, the list from 3 and the heading from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with flag 0x2, until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only flag 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each
            // setRecentOrdersViewModel until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than recentOrdersViewModel returns false; a value of another type fails the
        // cast.
        if (BR.recentOrdersViewModel == variableId) {
            setRecentOrdersViewModel((com.alrovik.ui.recent_orders.RecentOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentOrdersViewModel(@Nullable com.alrovik.ui.recent_orders.RecentOrdersViewModel RecentOrdersViewModel) {
        this.mRecentOrdersViewModel = RecentOrdersViewModel;
        synchronized(this) {
            // Example: 0 after a pass becomes 0x1, so hasPendingBindings turns true.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable recentOrdersViewModel property learn of the new value.
        notifyPropertyChanged(BR.recentOrdersViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags back to zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentOrdersViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
