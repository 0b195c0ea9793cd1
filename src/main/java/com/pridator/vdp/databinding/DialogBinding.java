/*
 * Declares the binding for the dialog layout: a reference to its do-not-ask-again label and a
 * bindable DialogViewModel with a getter and an abstract setter. Static inflate and bind methods
 * create an instance for R.layout.dialog or attach one to an existing view. Shorter overloads fill
 * in the default DataBindingComponent and delegate to the longer ones.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.viewmodels.DialogViewModel;

public abstract class DialogBinding extends ViewDataBinding {

    /**
     * The label is passed in once by the subclass constructor and stays fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView doNotAskAgainLabel;
    /**
     * Stays null until setViewModel is called; the subclass stores it and decides how it reaches
     * the views.
     */
    @Bindable
    protected DialogViewModel mViewModel;

    protected DialogBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                            @NonNull TextView doNotAskAgainLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotAskAgainLabel = doNotAskAgainLabel;
    }

    public abstract void setViewModel(@Nullable DialogViewModel ViewModel);

    @Nullable
    public DialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent and left unattached; the caller adds getRoot()
        // where it is needed.
        return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, null, false, component);
    }

    public static DialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.dialog; the cast relies on that layout.
        return (DialogBinding) bind(component, view, R.layout.dialog);
    }
}
