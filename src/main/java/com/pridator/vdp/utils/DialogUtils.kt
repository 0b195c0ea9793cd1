package com.pridator.vdp.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.ComponentDialog
import com.pridator.vdp.databinding.DialogBinding
import com.pridator.vdp.main.viewmodels.DialogViewModel

object DialogUtils {
    /**
     * The dialog is the binding's lifecycle owner, so the buttons the caller sets up after this
     * call are bound when the dialog is shown.
     */
    fun getDialog(context: Context, viewModel: DialogViewModel): Dialog {
        val dialog = ComponentDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        binding.lifecycleOwner = dialog
        dialog.setContentView(binding.root)
        return dialog
    }
}
