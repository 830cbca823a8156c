/*
 * Loads one menu item's detail for the menu item sheet by its id and exposes it as a LiveData
 * Resource: loading first, then the repository's result.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Menu
import com.alrovik.data.network.repo.MenuRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MenuItemDetailViewModel @Inject constructor(private val menuRepo: MenuRepo) :
    BaseViewModel<MenuItemDetailNavigator>() {
    private val getMenuItemDetail = MutableLiveData<Resource<Menu>>()
    val lvGetMenuItemDetail: LiveData<Resource<Menu>> = getMenuItemDetail

    fun executeMenuItemDetail(menuId: String) {
        getMenuItemDetail.value = Resource.loading()
        // Each call replaces the previous value, so the sheet sees only the latest item requested.
        viewModelScope.launch { getMenuItemDetail.value = menuRepo.getMenuItem(menuId) }
    }
}
