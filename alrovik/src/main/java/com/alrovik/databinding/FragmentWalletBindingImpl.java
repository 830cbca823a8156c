/*
 * Concrete binding for fragment_wallet: a static table gives each of nineteen view ids a slot, and
 * mapBindings fills a 20-slot array from the inflated tree. The private constructor then casts
 * each slot into the matching base-class field. Like the other layout bindings here, it keeps a
 * dirty-bit long that invalidateAll sets and executeBindings clears. setWalletViewModel only
 * stores the reference.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.BR;
import com.alrovik.R;

/**
 * The wallet screen has no expressions: this only maps the views and takes the view model.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 1 to 19 leave slot 0 for the root, so mapBindings is asked for 20 slots; changing a
        // number here means changing the cast that reads that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lodingView, 1);
        sViewsWithIds.put(R.id.llCod, 2);
        sViewsWithIds.put(R.id.ivSelectCod, 3);
        sViewsWithIds.put(R.id.tvCashDefault, 4);
        sViewsWithIds.put(R.id.llPaypal, 5);
        sViewsWithIds.put(R.id.ivSelectPaypal, 6);
        sViewsWithIds.put(R.id.tvPaypalDefault, 7);
        sViewsWithIds.put(R.id.llCard, 8);
        sViewsWithIds.put(R.id.ivSelectCard, 9);
        sViewsWithIds.put(R.id.tvCardDefault, 10);
        sViewsWithIds.put(R.id.tvCardsLabel, 11);
        sViewsWithIds.put(R.id.ivAddCard, 12);
        sViewsWithIds.put(R.id.rlCardLayout, 13);
        sViewsWithIds.put(R.id.vpHorizontalCards, 14);
        sViewsWithIds.put(R.id.dotsIndicator, 15);
        sViewsWithIds.put(R.id.tvSwipeRemove, 16);
        sViewsWithIds.put(R.id.rvCards, 17);
        sViewsWithIds.put(R.id.rlFirstCardLayout, 18);
        sViewsWithIds.put(R.id.ivAddFirstCard, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots appear out of
        // sequence: slot 15 comes first for dotsIndicator and slot 14 last for vpHorizontalCards.
        // A wrong slot here either fails with a ClassCastException or puts the wrong view into a
        // field of the same type.
        super(bindingComponent, root, 0
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can record this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 remains set, so hasPendingBindings stays true until executeBindings
                // runs.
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
        // Returns false for any id other than BR.walletViewModel, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 54 is the id of the walletViewModel variable (BR.walletViewModel).
        if (BR.walletViewModel == variableId) {
            setWalletViewModel((com.alrovik.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.alrovik.ui.wallet.WalletViewModel WalletViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested;
        // getWalletViewModel returns it.
        this.mWalletViewModel = WalletViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the bits is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
