/*
 * Bottom sheet base whose subclasses supply layout id, binding variable and view model through
 * functions; onCreateView binds them with bindLayout and onViewCreated then runs setupUI before
 * setupObserver. Unlike the property-based sheet it creates no progress dialog.
 */
package com.alrovik.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alrovik.data.local.my_preferences.MyPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/** A bottom sheet dialog screen, with the duties of [BaseFragment] in its function form. */
abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BottomSheetDialogFragment() {
    var viewDataBinding: T? = null

    @Inject
    lateinit var myPreferences: MyPreferences

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): V

    abstract fun setupUI()

    abstract fun setupObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getViewModel() is first asked for here, inside onCreateView, so it must be ready once
        // the view is being created.
        viewDataBinding = bindLayout(inflater, container, getLayoutId(), getBindingVariable(), getViewModel())
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }
}
