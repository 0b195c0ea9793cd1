/*
 * Binding adapters: two fill a ViewGroup with child views, two set an ImageView's image and
 * description from resource ids.
 */
package com.pridator.vdp.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pridator.vdp.BR
import com.pridator.vdp.call.viewmodels.StatItemViewModel

@BindingAdapter("entries", "layout")
fun setEntries(viewGroup: ViewGroup, entries: ArrayList<StatItemViewModel>?, layoutId: Int) {
    // Children are rebuilt from scratch on each binding change, one inflated layout per item, with
    // the item bound as variable data.
    viewGroup.removeAllViews()
    val inflater = LayoutInflater.from(viewGroup.context)
    for (entry in entries.orEmpty()) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
        binding.setVariable(BR.data, entry)
        // The context is the lifecycle owner only when it is one, such as an activity, so that
        // LiveData in the items keeps updating.
        binding.lifecycleOwner = viewGroup.context as? LifecycleOwner
        viewGroup.addView(binding.root)
    }
}

@BindingAdapter("entries")
fun setEntries(viewGroup: ViewGroup, entries: ArrayList<ViewDataBinding>?) {
    viewGroup.removeAllViews()
    for (binding in entries.orEmpty()) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        viewGroup.addView(binding.root)
    }
}

@BindingAdapter("android:src")
fun setSourceImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:contentDescription")
fun setContentDescription(imageView: ImageView, resource: Int) {
    // Id 0 means no text and leaves the description as it is.
    if (resource != 0) imageView.contentDescription = imageView.context.getString(resource)
}
