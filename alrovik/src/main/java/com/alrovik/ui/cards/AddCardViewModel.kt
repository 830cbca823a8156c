/*
 * Runs the add-card screen's two wallet requests, saving a card and creating a payment intent,
 * each in viewModelScope. Every request exposes its state as its own LiveData: loading first, then
 * whatever Resource the repository returns.
 */
package com.alrovik.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.repo.WalletRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class AddCardViewModel @Inject constructor(private val walletRepo: WalletRepo) : BaseViewModel<AddCardNavigator>() {
    private val saveCards = MutableLiveData<Resource<SavedCard>>()
    val lvSaveCards: LiveData<Resource<SavedCard>> = saveCards
    private val createPaymentIntent = MutableLiveData<Resource<JSONObject>>()
    val lvCreatePaymentIntent: LiveData<Resource<JSONObject>> = createPaymentIntent

    fun executeSaveCards(params: HashMap<String, String>) {
        // Loading is set synchronously, before the coroutine starts, so observers always see it
        // ahead of the result.
        saveCards.value = Resource.loading()
        viewModelScope.launch { saveCards.value = walletRepo.saveCard(params) }
    }

    fun executeCreatePaymentIntent(params: HashMap<String, String>) {
        createPaymentIntent.value = Resource.loading()
        // A second call while one is pending starts another request; whichever finishes last
        // leaves its result in the LiveData.
        viewModelScope.launch { createPaymentIntent.value = walletRepo.createPaymentIntent(params) }
    }
}
