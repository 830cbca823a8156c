/*
 * Hilt-injected bottom sheet whose view model comes from viewModels(). It gets this dialog as its
 * navigator each time the base class reads viewModel. setupUI builds the title, the pager and the
 * result listener, while setupObserver is empty. Of the navigator clicks, only cancelClick does
 * anything.
 */
package com.alrovik.ui.address_dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.databinding.DialogAddressDedicatedBinding
import com.alrovik.ui.base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The address dialog: its pager holds the new-address form (given the dialog's own arguments). A confirmed
 * address from the form is passed on as "deliverable_address" and the dialog closes; a cancel closes it.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class AddressDialog : Hilt_AddressDialog<DialogAddressDedicatedBinding, AddressViewModel>(), AddressNavigator {
    private val addressViewModel: AddressViewModel by viewModels()
    override val bindingVariable: Int get() = BR.addressViewModel
    override val layoutId: Int get() = R.layout.dialog_address_dedicated
    override val viewModel: AddressViewModel get() = addressViewModel.also { it.navigator = this }

    override fun setupUI() {
        // The title depends only on whether a savedAddress string is present in the arguments, not
        // on its value.
        viewDataBinding!!.tvTitle.text = if (arguments?.getString("savedAddress") != null) "Edit address" else "Add address"
        // The form receives the dialog's own arguments, so savedAddress, hideList and the other
        // keys reach it as well.
        viewDataBinding!!.viewPager.adapter = ViewpagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            .apply { addFragment(NewAddress().apply { arguments = this@AddressDialog.arguments }, "New address") }
        viewDataBinding!!.tabLayout.setupWithViewPager(viewDataBinding!!.viewPager)
        // requireArguments throws if the dialog was shown without arguments.
        if (requireArguments().getBoolean("hideList")) viewDataBinding!!.tabLayout.visibility = View.GONE
        // The listener is registered on the activity's manager with this dialog as lifecycle
        // owner, so it stops when the dialog is destroyed; any other action value is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("new_address", this) { _, bundle ->
            when (bundle.getString("action")) {
                "confirm" -> {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "deliverable_address", Bundle().apply { putString("address", bundle.getString("address")) })
                    dismiss()
                }
                "cancel" -> dismiss()
            }
        }
    }

    override fun setupObserver() {}
    override fun cancelClick() = dismiss()
    override fun confirmClick() {}
    override fun btnsearchPostcode() {}
    override fun addAddress() {}
}
