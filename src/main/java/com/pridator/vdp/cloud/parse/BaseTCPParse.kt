/*
 * Shared TCP parent whose DIVERT_SRC is the default divert SOURCE.
 */
package com.pridator.vdp.cloud.parse

abstract class BaseTCPParse : BaseParse() {
    companion object {
        const val DIVERT_SRC = "XD_APP"
    }
}
