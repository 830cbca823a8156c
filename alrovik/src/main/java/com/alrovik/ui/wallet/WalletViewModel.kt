/*
 * Loads and deletes the user's saved cards for the wallet screen. Each request has its own
 * LiveData, set to loading synchronously and then to the repository's Resource from a coroutine in
 * viewModelScope.
 */
package com.alrovik.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.repo.WalletRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor(private val walletRepo: WalletRepo) : BaseViewModel<WalletNavigator>() {
    private val getCards = MutableLiveData<Resource<ArrayList<SavedCard>>>()
    val lvGetCards: LiveData<Resource<ArrayList<SavedCard>>> = getCards
    private val deleteCards = MutableLiveData<Resource<*>>()
    val lvDeleteCards: LiveData<Resource<*>> = deleteCards

    fun executeGetCards(userId: String, status: String) {
        getCards.value = Resource.loading()
        // Each call reloads the whole list; the status filter is passed through unchanged.
        viewModelScope.launch { getCards.value = walletRepo.getCards(userId, status) }
    }

    fun executeDeleteCards(cardId: String) {
        deleteCards.value = Resource.loading<Any>()
        // Deleting does not reload the list here; the observer must call executeGetCards again.
        viewModelScope.launch { deleteCards.value = walletRepo.deleteCard(cardId) }
    }
}
