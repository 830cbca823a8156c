/*
 * Binds the postcode layout to a PostcodeViewModel so that four clickable views forward taps to
 * the model's navigator. The constructor maps eight slots, passes the four typed views to the base
 * class, and keeps the root, a text view and two image views locally. It then creates four
 * callbacks numbered 1 to 4 and invalidates. The first executeBindings after an invalidation
 * attaches all four callbacks at once. Setting the model afterwards only marks a flag that no
 * binding reads, because the callbacks look the navigator up when tapped.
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

/** Skip, search, current location and confirm call their PostcodeNavigator method through one id-switched callback. */
public class FragmentEnterPostcodeBindingImpl extends FragmentEnterPostcodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager, indicator and postcode field are found by id (slots 5 to 7); slots 0 to
        // 4 come from layout tags.
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.dotsIndicator, 6);
        sViewsWithIds.put(R.id.etPostcode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentEnterPostcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPostcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is btnConfirm. The base constructor takes views in its own parameter order, so
        // the pager from slot 5 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags used to find the tag-located views, slots 0 to 4.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so the same binding is returned for that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, so the bind pass it schedules has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) alone; the model flag is not needed to attach listeners.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.alrovik.ui.postcode.PostcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alrovik.ui.postcode.PostcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Trace: the constructor leaves 0x2 and setViewModel makes it 0x3. executeBindings
            // then clears it and attaches the listeners because bit 0x2 is set. A later
            // setViewModel leaves only 0x1, which attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of the bindable viewModel property to its observers.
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
            // Taking and zeroing the flags together under the lock means a flag set during this
            // pass is kept for a later one rather than cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are assigned by callback number, not slot: btnConfirm in slot 4 gets
            // callback 4, and the three local views get 1 to 3.
            this.btnConfirm.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and navigator are read at click time, so a null model or navigator ignores the click.
        com.alrovik.ui.postcode.PostcodeViewModel viewModel = mViewModel;
        com.alrovik.ui.postcode.PostcodeNavigator viewModelNavigator = viewModel != null ? viewModel.getNavigator() : null;
        if (viewModelNavigator == null) {
            return;
        }
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: viewModelNavigator.skipClick(); break;
            case 2: viewModelNavigator.ivSearch(); break;
            case 3: viewModelNavigator.ivCurrentLocationClick(); break;
            case 4: viewModelNavigator.btnConfirm(); break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
