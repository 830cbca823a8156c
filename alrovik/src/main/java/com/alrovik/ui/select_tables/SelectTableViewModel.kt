/*
 * Loads the dine-in tables for a business and status for the table sheet, publishing loading and
 * then the repository result, each wrapped in an Event so it is handled only once.
 */
package com.alrovik.ui.select_tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Tables
import com.alrovik.data.network.repo.SelectTableRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectTableViewModel @Inject constructor(private val selectTableRepo: SelectTableRepo) :
    BaseViewModel<SelectTableNavigator>() {
    private val getDineInTablesList = MutableLiveData<Event<Resource<ArrayList<Tables>>>>()
    val lvGetDineInTablesList: LiveData<Event<Resource<ArrayList<Tables>>>> = getDineInTablesList

    fun executeGetTablesList(status: String, businessId: String) {
        getDineInTablesList.value = Event(Resource.loading())
        // Each call starts a new request; the last to finish leaves its Event in the LiveData.
        viewModelScope.launch { getDineInTablesList.value = Event(selectTableRepo.getTables(status, businessId)) }
    }
}
