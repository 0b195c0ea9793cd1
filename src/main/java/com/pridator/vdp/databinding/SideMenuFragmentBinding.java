/*
 * Declares the bound views and variables for the side menu layout: a RecyclerView and a quit row
 * reached by id, six click listeners and a SideMenuViewModel. Each variable has a concrete getter
 * over its protected field and an abstract setter, so a subclass decides how a new value reaches
 * the views. The static inflate and bind methods create or attach a binding for
 * R.layout.side_menu_fragment. Their shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones, which take the component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SideMenuFragmentBinding extends ViewDataBinding {
    /**
     * Final, so each is set once in the constructor from the views the subclass passes in.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView acctList;
    @NonNull
    public final android.widget.LinearLayout sideMenuQuit;
    @Bindable
    protected android.view.View.OnClickListener mAboutClickListener;
    @Bindable
    protected android.view.View.OnClickListener mAssistantClickListener;
    @Bindable
    protected android.view.View.OnClickListener mDivertClickListener;
    @Bindable
    protected android.view.View.OnClickListener mLanguageClickListener;
    @Bindable
    protected android.view.View.OnClickListener mQuitClickListener;
    @Bindable
    protected android.view.View.OnClickListener mSettingsClickListener;
    @Bindable
    protected com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to ViewDataBinding.
     */
    protected SideMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView acctList
        , android.widget.LinearLayout sideMenuQuit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acctList = acctList;
        this.sideMenuQuit = sideMenuQuit;
    }
    public abstract void setAboutClickListener(@Nullable android.view.View.OnClickListener AboutClickListener);
    @Nullable
    public android.view.View.OnClickListener getAboutClickListener() {
        return mAboutClickListener;
    }
    public abstract void setAssistantClickListener(@Nullable android.view.View.OnClickListener AssistantClickListener);
    @Nullable
    public android.view.View.OnClickListener getAssistantClickListener() {
        return mAssistantClickListener;
    }
    public abstract void setDivertClickListener(@Nullable android.view.View.OnClickListener DivertClickListener);
    @Nullable
    public android.view.View.OnClickListener getDivertClickListener() {
        return mDivertClickListener;
    }
    public abstract void setLanguageClickListener(@Nullable android.view.View.OnClickListener LanguageClickListener);
    @Nullable
    public android.view.View.OnClickListener getLanguageClickListener() {
        return mLanguageClickListener;
    }
    public abstract void setQuitClickListener(@Nullable android.view.View.OnClickListener QuitClickListener);
    @Nullable
    public android.view.View.OnClickListener getQuitClickListener() {
        return mQuitClickListener;
    }
    public abstract void setSettingsClickListener(@Nullable android.view.View.OnClickListener SettingsClickListener);
    @Nullable
    public android.view.View.OnClickListener getSettingsClickListener() {
        return mSettingsClickListener;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel ViewModel);
    @Nullable
    public com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SideMenuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SideMenuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SideMenuFragmentBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.side_menu_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SideMenuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SideMenuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SideMenuFragmentBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.side_menu_fragment, null, false, component);
    }
    /**
     * view must be the root of an already inflated side_menu_fragment layout; the result is cast
     * to this type.
     */
    public static SideMenuFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SideMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SideMenuFragmentBinding)bind(component, view, com.pridator.vdp.R.layout.side_menu_fragment);
    }
}
