package com.pridator.vdp.call.viewmodels

/**
 * The call screens' status bar shows the same registration state and call quality as the main one.
 */
class StatusViewModel : com.pridator.vdp.main.viewmodels.StatusViewModel()
