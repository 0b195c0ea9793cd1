/*
 * Declares the bindable state for the settings_widget_list layout: title and subtitle strings, a
 * SettingListenerStub, a boxed selected index and an ArrayList of labels. The fields are protected
 * so the concrete subclass can read them during its binding pass. The abstract setters leave it to
 * that subclass to flag which views need updating. inflate builds a view tree from the layout and
 * bind wraps one already built, and each overload that omits a component falls back to
 * DataBindingUtil's default component.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsWidgetListBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected com.pridator.vdp.main.setting.SettingListenerStub mListener;
    @Bindable
    protected Integer mSelectedIndex;
    @Bindable
    protected java.util.ArrayList<String> mLabels;

    protected SettingsWidgetListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);
    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }
    public abstract void setLabels(@Nullable java.util.ArrayList<String> Labels);
    @Nullable
    public java.util.ArrayList<String> getLabels() {
        return mLabels;
    }
    @NonNull
    public static SettingsWidgetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, passing root and attachToRoot
        // through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsWidgetListBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_list, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsWidgetListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsWidgetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<SettingsWidgetListBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.settings_widget_list, null, false, component);
    }
    public static SettingsWidgetListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsWidgetListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a settings_widget_list layout.
        return (SettingsWidgetListBinding)bind(component, view, com.pridator.vdp.R.layout.settings_widget_list);
    }
}
