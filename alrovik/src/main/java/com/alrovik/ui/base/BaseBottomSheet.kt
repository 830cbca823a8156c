/*
 * Bottom sheet base that inflates a data-binding layout through bindLayout with the subclass's
 * layout id, variable id and view model, then runs the subclass's setup hooks once the view
 * exists. A progress dialog is built for each created view.
 */
package com.alrovik.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/** A bottom sheet screen, with the duties of [BaseFragment]. */
abstract class BaseBottomSheet<T : ViewDataBinding, V : BaseViewModel<*>> : BottomSheetDialogFragment() {
    var viewDataBinding: T? = null

    @Inject
    lateinit var myPreferences: MyPreferences

    lateinit var progressDialog: AlertDialog

    abstract val bindingVariable: Int

    abstract val layoutId: Int

    abstract val viewModel: V

    abstract fun setupUI()

    abstract fun setupObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built before binding, so both setup hooks can show it; reading it before onCreateView
        // throws, as it is lateinit.
        progressDialog = CommonFunctions.customProgressDialog(requireActivity())
        viewDataBinding = bindLayout(inflater, container, layoutId, bindingVariable, viewModel)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so setupUI and then setupObserver can rely on viewDataBinding.
        setupUI()
        setupObserver()
    }
}
