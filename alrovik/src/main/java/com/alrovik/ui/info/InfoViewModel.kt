/*
 * Fetches a restaurant's reviews for the info screen and exposes them as a LiveData Resource that
 * is set to loading before the repository call and then to its result.
 */
package com.alrovik.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Review
import com.alrovik.data.network.repo.InfoRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class InfoViewModel @Inject constructor(private val infoRepo: InfoRepo) : BaseViewModel<InfoNavigator>() {
    private val getReviews = MutableLiveData<Resource<ArrayList<Review>>>()
    val lvGetReviews: LiveData<Resource<ArrayList<Review>>> = getReviews

    fun executeGetReviews(restaurantId: String) {
        getReviews.value = Resource.loading()
        // viewModelScope runs on the main dispatcher, so the value can be assigned directly.
        viewModelScope.launch { getReviews.value = infoRepo.getReviews(restaurantId) }
    }
}
