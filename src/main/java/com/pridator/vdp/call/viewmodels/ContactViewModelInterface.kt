/*
 * Any implementer supplies a display name as a non-null string.
 */
package com.pridator.vdp.call.viewmodels

interface ContactViewModelInterface {
    fun getDisplayName(): String
}
