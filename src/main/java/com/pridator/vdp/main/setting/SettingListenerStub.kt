package com.pridator.vdp.main.setting

/**
 * Handed to the settings widgets through their bindings: a row click calls onClicked, a switch
 * onBoolValueChanged, a text field onTextValueChanged and a list onListValueChanged.
 */
open class SettingListenerStub {
    open fun onClicked() {}

    open fun onBoolValueChanged(newValue: Boolean) {}

    open fun onTextValueChanged(newValue: String) {}

    open fun onListValueChanged(position: Int) {}
}
