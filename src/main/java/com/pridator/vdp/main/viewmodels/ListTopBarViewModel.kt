package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.utils.Event

/**
 * Edition state of a list: whether it is in edit mode, the selected positions, and the events the
 * edit top bar sends to the list's fragment.
 */
class ListTopBarViewModel : ViewModel() {
    val isEditionEnabled = MutableLiveData<Boolean>()
    val selectAllEvent = MutableLiveData<Event<Boolean>>()
    val unSelectAllEvent = MutableLiveData<Event<Boolean>>()
    val deleteSelectionEvent = MutableLiveData<Event<Boolean>>()
    val selectedItems = MutableLiveData<ArrayList<Int>>()

    init {
        isEditionEnabled.value = false
        selectedItems.value = arrayListOf()
    }

    /** Selects positions 0..lastIndex; -1 (an empty list) selects nothing. */
    fun onSelectAll(lastIndex: Int) {
        selectedItems.value = ArrayList((0..lastIndex).toList())
    }

    fun onUnSelectAll() {
        selectedItems.value = arrayListOf()
    }

    fun onToggleSelect(position: Int) {
        val list = ArrayList(selectedItems.value.orEmpty())
        if (!list.remove(position)) list.add(position)
        selectedItems.value = list
    }
}
