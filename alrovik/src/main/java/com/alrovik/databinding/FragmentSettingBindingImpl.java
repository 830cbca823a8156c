/*
 * Binds the settings layout to a SettingsViewModel so that six clickable rows forward taps to its
 * navigator. Nine slots are mapped: the toolbar include and version text by id, the rest by tag.
 * Four rows become base-class fields and two stay local as mboundView1 and mboundView3. The
 * constructor creates callbacks 1 to 6 before invalidating, and the first bind pass after an
 * invalidation attaches them. Each tap resolves the current model and navigator, so a later
 * setViewModel needs no reattachment.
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

/** The six rows of the settings screen call their SettingsNavigator method through one id-switched callback. */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 and 8 are id-mapped; slots 0 to 6 are located through layout tags.
        sViewsWithIds.put(R.id.included, 7);
        sViewsWithIds.put(R.id.tvAppVersion, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 3 are clickable rows with no id, so they are held here instead of in the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: included is 7, llDeleteAccount 6, llFeedback 4,
        // llHelp 2, llLogout 5 and tvAppVersion 8. A missing include gives null.
        super(bindingComponent, root, 0
            , (bindings[7] != null) ? CustomToolbarWithUserAndBackBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on each tag-located view, slots 0 to 6, after mapping.
        this.llDeleteAccount.setTag(null);
        this.llFeedback.setTag(null);
        this.llHelp.setTag(null);
        this.llLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so binding that view again returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Must follow creation of all six callbacks, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and after each setViewModel until
            // the next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel; a value that is not a SettingsViewModel
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alrovik.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alrovik.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model but selects no view work, since the taps already read
            // mViewModel live.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable viewModel property learn of the change.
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
        // Reading and clearing under one lock keeps the bit from a concurrent setViewModel for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x3 after construction and a first setViewModel include 0x2, so
        // all six listeners are attached; 0x1 alone attaches none.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llDeleteAccount.setOnClickListener(mCallback6);
            this.llFeedback.setOnClickListener(mCallback4);
            this.llHelp.setOnClickListener(mCallback2);
            this.llLogout.setOnClickListener(mCallback5);
            // The two local rows get callbacks 1 and 3, which the switch maps to
            // onNotificationClicked and onAboutClick.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and navigator are read at click time, so a null model or navigator ignores the click.
        com.alrovik.ui.settings.SettingsViewModel viewModel = mViewModel;
        com.alrovik.ui.settings.SettingsNavigator viewModelNavigator = viewModel != null ? viewModel.getNavigator() : null;
        if (viewModelNavigator == null) {
            return;
        }
        // Ids outside 1 to 6 match no case and are ignored.
        switch(sourceId) {
            case 1: viewModelNavigator.onNotificationClicked(); break;
            case 2: viewModelNavigator.onHelpClick(); break;
            case 3: viewModelNavigator.onAboutClick(); break;
            case 4: viewModelNavigator.onFeedbackClick(); break;
            case 5: viewModelNavigator.onLogoutClick(); break;
            case 6: viewModelNavigator.onDeleteClick(); break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
