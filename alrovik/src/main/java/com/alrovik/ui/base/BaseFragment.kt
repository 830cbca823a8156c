/*
 * Fragment base and the shared bindLayout helper used by every base screen in this package.
 * onCreateView builds a progress dialog, inflates and binds the subclass's layout and view model,
 * and returns the binding root; onViewCreated then calls setupUI and setupObserver in that order.
 */
package com.alrovik.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import javax.inject.Inject

/** A screen: inflates its data-binding layout, binds its view model, then sets up its views and observers. */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment() {
    var viewDataBinding: T? = null

    @Inject
    open lateinit var myPreferences: MyPreferences

    lateinit var progressDialog: AlertDialog

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): V

    abstract fun setupUI()

    abstract fun setupObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        progressDialog = CommonFunctions.customProgressDialog(requireActivity())
        viewDataBinding = bindLayout(inflater, container, getLayoutId(), getBindingVariable(), getViewModel())
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }
}

/** Inflates a data-binding layout, binds the view model to its variable and ties it to the fragment's view. */
internal fun <T : ViewDataBinding> Fragment.bindLayout(
    inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, variable: Int, viewModel: Any
): T {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    val binding: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
    binding.setVariable(variable, viewModel)
    // Ties LiveData in binding expressions to the view's lifecycle, so they stop updating when the
    // view is destroyed even if the fragment survives.
    binding.lifecycleOwner = viewLifecycleOwner
    // Applies the bound variable now rather than on the next frame, so views hold their first
    // values before setupUI runs.
    binding.executePendingBindings()
    return binding
}
