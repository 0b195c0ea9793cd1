package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.ViewModel
import com.pridator.vdp.R
import com.pridator.vdp.utils.AppUtils

/**
 * Model of the confirmation dialog (layout dialog): a message and the cancel and delete buttons.
 * A button shows once its text is set; its click runs the action given with it.
 */
class DialogViewModel(val message: String) : ViewModel() {
    var cancelText: String? = null
    var deleteText: String? = null
    private var onCancel: () -> Unit = {}
    private var onDelete: () -> Unit = {}

    constructor(title: String, buttonText: String) : this(title) {
        deleteText = buttonText
    }

    fun showCancelButton(onClick: () -> Unit) = showCancelButton(onClick, AppUtils.getString(R.string.cancel))

    fun showCancelButton(onClick: () -> Unit, text: String) {
        onCancel = onClick
        cancelText = text
    }

    fun showDeleteButton(onClick: () -> Unit, text: String) {
        onDelete = onClick
        deleteText = text
    }

    fun onCancelClicked() = onCancel()

    fun onDeleteClicked() = onDelete()
}
