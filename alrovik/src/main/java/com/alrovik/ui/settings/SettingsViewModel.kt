/*
 * Runs the settings screen's two destructive requests, deleting the cart on the server and
 * deleting the account. Each has its own LiveData that is set to loading first and then to the
 * repository's Resource, so observers can track both separately.
 */
package com.alrovik.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.repo.SettingsRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(private val settingsRepo: SettingsRepo) : BaseViewModel<SettingsNavigator>() {
    private val deleteCartOnline = MutableLiveData<Resource<*>>()
    val lvDeleteCartOnline: LiveData<Resource<*>> = deleteCartOnline
    private val deleteAccount = MutableLiveData<Resource<*>>()
    val lvDeleteAccount: LiveData<Resource<*>> = deleteAccount

    fun executeDeleteCartOnline() {
        deleteCartOnline.value = Resource.loading<Any>()
        // Takes no arguments; which cart is removed is decided by the repository.
        viewModelScope.launch { deleteCartOnline.value = settingsRepo.deleteCartOnline() }
    }

    fun executeDeleteAccount(userId: String) {
        deleteAccount.value = Resource.loading<Any>()
        // The user id is passed as given; signing out locally is up to the observer.
        viewModelScope.launch { deleteAccount.value = settingsRepo.deleteAccount(userId) }
    }
}
