/*
 * Runs the settings screen: it binds the layout to a SettingsViewModel, shows account rows only
 * when preferences hold a logged-in user, and turns SettingsNavigator taps into SettingsDirections
 * navigation. Logout and deletion share one confirmation dialog. Logout ends the session at once,
 * but deletion first clears the online cart, then requests account deletion from the cart
 * observer, and logs out only when that request succeeds.
 */
package com.alrovik.ui.settings

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentSettingBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class Settings : Hilt_Settings<FragmentSettingBinding, SettingsViewModel>(), SettingsNavigator {

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Registers this fragment as navigator on every call, so the view model's click callbacks
     * reach the current fragment instance.
     */
    override fun getViewModel(): SettingsViewModel {
            settingsViewModel.setNavigator(this)
            return settingsViewModel
        }

    override fun setupUI() {

        // Re-enables the help and feedback rows, which onHelpClick and onFeedbackClick switch off
        // before navigating, so each pass through setupUI makes them tappable again.
        viewDataBinding!!.llHelp.isEnabled = true
        viewDataBinding!!.llFeedback.isEnabled = true

        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding!!.included.tvScreenTitle.text = "Settings"
        viewDataBinding!!.tvAppVersion.text = "App Version 1.4"

        // A null loggedInUserDetails means no one is signed in; the account-only rows then become
        // GONE so they take no space, while other rows keep their layout visibility.
        if (myPreferences.loggedInUserDetails != null) {
            viewDataBinding!!.llFeedback.visibility = View.VISIBLE
            viewDataBinding!!.llLogout.visibility = View.VISIBLE
            viewDataBinding!!.llDeleteAccount.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.llFeedback.visibility = View.GONE
            viewDataBinding!!.llLogout.visibility = View.GONE
            viewDataBinding!!.llDeleteAccount.visibility = View.GONE
        }
    }

    override fun setupObserver() {

        // The account is deleted once the online cart has been cleared, whether or not that succeeded
        settingsViewModel.lvDeleteCartOnline.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    deleteAccount()

                }
                Status.ERROR -> {
                    deleteAccount()
                    showToast(resource.message, requireActivity())
                }
                Status.LOADING -> {

                }
            }
        }
        // Only a successful deletion logs the user out, and an exception from logout is printed,
        // not shown; an error keeps the session and shows the message.
        settingsViewModel.lvDeleteAccount.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    try {
                        Application.logout(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                Status.ERROR -> {
                    showToast(it.message, requireActivity())
                }
                Status.LOADING -> {

                }
            }
        }

    }

    /**
     * The toast runs only if logout returns normally, since an exception jumps to the catch.
     */
    private fun doLogout() {
        try {
            Application.logout(activity)

            showToast("Logout successfully", requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed navigate, for example an action unknown from the current destination, is silently
     * ignored.
     */
    override fun onNotificationClicked() {
        try {
            if (myPreferences.loggedInUserDetails == null) {
                findNavController().navigate(SettingsDirections.actionSettingToLogin())
            } else {
                findNavController().navigate(SettingsDirections.actionSettingToNotification())
            }
        } catch (e: Exception) {
        }
    }

    override fun onHelpClick() {
        try {
            // isEnabled acts as a one-shot guard: the first tap disables the row before
            // navigating, so a quick second tap is ignored; signed-out users go to login instead.
            if (viewDataBinding!!.llHelp.isEnabled) {
                viewDataBinding!!.llHelp.isEnabled = false
                if (myPreferences.loggedInUserDetails == null) {
                    findNavController().navigate(SettingsDirections.actionSettingToLogin())
                } else {
                    findNavController().navigate(SettingsDirections.actionSettingToHelp())
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onAboutClick() {
        try {
            findNavController().navigate(SettingsDirections.actionSettingToAbout())
        } catch (e: Exception) {

        }
    }

    override fun onFeedbackClick() {
        try {
            // No login check is needed here because setupUI hides this row when no user is signed
            // in.
            if (viewDataBinding!!.llFeedback.isEnabled) {
                viewDataBinding!!.llFeedback.isEnabled = false
                findNavController().navigate(SettingsDirections.actionSettingToFeedback())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLogoutClick() {
        askForLogout("Logout")
    }

    override fun onDeleteClick() {
        askForLogout("Delete_account")
    }

    /**
     * The purpose picks the animation, the title and the confirm action, compared ignoring case:
     * "Delete_account" from onDeleteClick matches "delete_account", while "Logout" or any other
     * string means logout.
     */
    private fun askForLogout(purpose: String) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_logout_dialog, null)
        val tvCancel: TextView = dialogView.findViewById(R.id.tvCancel)
        val tvConfirm: TextView = dialogView.findViewById(R.id.tvConfirm)
        val tvTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val animationView: LottieAnimationView = dialogView.findViewById(R.id.animation_view)
        if (purpose.equals("delete_account", ignoreCase = true)) {
            animationView.setAnimation(R.raw.list_delete_animation)
            tvTitle.text =
                "Are you sure you want to delete your account?"
        } else {
            animationView.setAnimation(R.raw.list_empty)
            tvTitle.text = "Are you sure you want to logout?"
        }
        // Confirm closes the dialog first, so the deletion flow continues through the observers
        // with nothing left on screen.
        tvConfirm.setOnClickListener {
            alertDialog.dismiss()
            if (purpose.equals("delete_account", ignoreCase = true)) {
                deleteCartOnline()
            } else {
                doLogout()
            }
        }
        tvCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setView(dialogView)
        // Back press and outside taps cannot close it; only Cancel or Confirm do.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Called only from the cart observer, reading the user id from preferences at that moment.
     */
    private fun deleteAccount() {
        settingsViewModel.executeDeleteAccount(myPreferences.loggedInUserDetails?.id.toString())

    }

    private fun deleteCartOnline() {
        settingsViewModel.executeDeleteCartOnline()
    }
}
