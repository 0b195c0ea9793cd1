/*
 * Holds nothing from its view; init has an empty body.
 */
package com.pridator.vdp.views

import android.view.View

class ContactAvatarHolder(v: View) {

    fun init(){
    }
}
