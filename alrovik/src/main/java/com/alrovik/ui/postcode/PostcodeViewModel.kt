/*
 * Holds three independent requests of the postcode screen: a postcode search, a restaurant's
 * gallery, and the site settings. Each has its own private MutableLiveData and public read-only
 * view, is set to loading synchronously and then receives the repository's Resource from a
 * coroutine in viewModelScope, so one request's state never overwrites another's.
 */
package com.alrovik.ui.postcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.GalleryResponse
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.network.repo.PostcodeRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PostcodeViewModel @Inject constructor(private val postcodeRepo: PostcodeRepo) : BaseViewModel<PostcodeNavigator>() {
    private val getPostcode = MutableLiveData<Resource<Postcode>>()
    val lvGetPostcode: LiveData<Resource<Postcode>> = getPostcode
    private val getGalleryVideo = MutableLiveData<Resource<GalleryResponse>>()
    val lvGetGalleryVideo: LiveData<Resource<GalleryResponse>> = getGalleryVideo
    private val getSiteSetting = MutableLiveData<Resource<SiteSettings>>()
    val lvGetSiteSetting: LiveData<Resource<SiteSettings>> = getSiteSetting

    fun executeSearchPostcode(postcode: String) {
        getPostcode.value = Resource.loading()
        // The postcode is passed as given; any trimming or format check is up to the caller or
        // repository.
        viewModelScope.launch { getPostcode.value = postcodeRepo.searchPostcode(postcode) }
    }

    fun executeGetGalleryVideo(restaurantId: String) {
        getGalleryVideo.value = Resource.loading()
        viewModelScope.launch { getGalleryVideo.value = postcodeRepo.getGallery(restaurantId) }
    }

    fun executeGetSiteSettings() {
        getSiteSetting.value = Resource.loading()
        // Site settings fetched here are only exposed; storing them or passing them to
        // Application.applySiteSettings is left to the observer.
        viewModelScope.launch { getSiteSetting.value = postcodeRepo.getSiteSettings() }
    }
}
