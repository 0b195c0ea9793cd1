/*
 * Declares the bindable state for the settings_widget_switch layout: title and subtitle strings, a
 * SettingListenerStub, and boxed checked and enabled flags. The concrete subclass implements the
 * abstract setters to decide which views a change affects, and reads these protected fields during
 * its binding pass. inflate creates a view tree from the layout and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default component and delegate to those
 * that take one.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsWidgetSwitchBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected com.pridator.vdp.main.setting.SettingListenerStub mListener;
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected Boolean mEnabled;

    protected SettingsWidgetSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    public abstract void setListener(@Nullable com.pridator.vdp.main.setting.SettingListenerStub Listener);
    @Nullable
    public com.pridator.vdp.main.setting.SettingListenerStub getListener() {
        return mListener;
    }
    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    @NonNull
    public static SettingsWidgetSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so the caller controls whether the inflated view
        // is added to root.
        return ViewDataBinding.<SettingsWidgetSwitchBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_switch, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsWidgetSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root whose layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<SettingsWidgetSwitchBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_switch, null, false, component);
    }
    public static SettingsWidgetSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsWidgetSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a settings_widget_switch layout.
        return (SettingsWidgetSwitchBinding)bind(component, view, com.pridator.vdp.R.layout.settings_widget_switch);
    }
}
