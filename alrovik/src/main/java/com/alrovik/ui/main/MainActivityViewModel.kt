/*
 * Sends a user's push token to the server through the main repository, publishing loading and then
 * the returned Resource through a LiveData that observers read.
 */
package com.alrovik.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.repo.MainRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val mainRepo: MainRepo) : ViewModel() {
    private val updateFCMToken = MutableLiveData<Resource<*>>()
    val lvUpdateFCMToken: LiveData<Resource<*>> = updateFCMToken

    fun executeUpdateToken(userId: String, fcmToken: String) {
        updateFCMToken.value = Resource.loading<Any>()
        // viewModelScope runs on the main dispatcher, so setting value here is allowed without
        // postValue.
        viewModelScope.launch { updateFCMToken.value = mainRepo.updateToken(userId, fcmToken) }
    }
}
