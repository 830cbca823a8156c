/*
 * Resolves the fifteen views of the menu item sheet and stores them in the base class, but drives
 * none of them. The constructor maps slots 0 to 14, keeps the FrameLayout root, tags it and
 * invalidates, and each later bind pass only clears mDirtyFlags. A menu item model can be set
 * through setVariable or setMenuItemViewModel. It is stored for getMenuItemViewModel without
 * touching the flags or any view.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.BR;
import com.alrovik.R;

/** The menu item sheet binds no expressions: the sheet sets its own listeners, so only the view model is held. */
public class FragmentMenuitemViewBindingImpl extends FragmentMenuitemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are all found by id; only slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.llData, 1);
        sViewsWithIds.put(R.id.cvMenuImage, 2);
        sViewsWithIds.put(R.id.ivItem, 3);
        sViewsWithIds.put(R.id.tvMenuTitle, 4);
        sViewsWithIds.put(R.id.tvMenuItemDescription, 5);
        sViewsWithIds.put(R.id.rvMenuVariants, 6);
        sViewsWithIds.put(R.id.rvAddons, 7);
        sViewsWithIds.put(R.id.ivMinus, 8);
        sViewsWithIds.put(R.id.tvQuantity, 9);
        sViewsWithIds.put(R.id.ivPlus, 10);
        sViewsWithIds.put(R.id.tvAddOnTotal, 11);
        sViewsWithIds.put(R.id.llAddToBasket, 12);
        sViewsWithIds.put(R.id.tvCartTotal, 13);
        sViewsWithIds.put(R.id.llLoading, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMenuitemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMenuitemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so slot numbers jump; for
        // example, llData from slot 1 is the sixth argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept locally only to clear its tag; no expression targets it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2, so hasPendingBindings reports true until the first bind pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no listeners or expressions behind it here; it only marks the binding
                // as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the all-ones starting value and 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only menuItemViewModel; other ids return false and store nothing.
        if (BR.menuItemViewModel == variableId) {
            setMenuItemViewModel((com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItemViewModel(@Nullable com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel MenuItemViewModel) {
        // Stores the model only. No flag is set, no property change is reported and no rebind is
        // requested, so hasPendingBindings is unaffected by this call.
        this.mMenuItemViewModel = MenuItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags; for example, 0x2 after
            // construction becomes 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
