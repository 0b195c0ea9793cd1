/*
 * Declares the bindable state for the settings_widget_basic layout: a title string and a
 * SettingListenerStub listener, held in protected fields that the concrete subclass sets and reads
 * while binding. Callers get an instance through inflate, which builds the view tree from that
 * layout, or through bind, which wraps a view already inflated from it. Both return the subclass
 * instance typed as this class. The setters are abstract, so the subclass decides which changes
 * mark views for a rebind.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsWidgetBasicBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected com.pridator.vdp.main.setting.SettingListenerStub mListener;

    protected SettingsWidgetBasicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can flag the title view for update; the getter below only returns
     * the stored field.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setListener(@Nullable com.pridator.vdp.main.setting.SettingListenerStub Listener);
    @Nullable
    public com.pridator.vdp.main.setting.SettingListenerStub getListener() {
        return mListener;
    }
    @NonNull
    public static SettingsWidgetBasicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetBasicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsWidgetBasicBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_basic, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsWidgetBasicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetBasicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<SettingsWidgetBasicBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_basic, null, false, component);
    }
    public static SettingsWidgetBasicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsWidgetBasicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a settings_widget_basic layout.
        return (SettingsWidgetBasicBinding)bind(component, view, com.pridator.vdp.R.layout.settings_widget_basic);
    }
}
