/*
 * Holds one target device's IP address, IX address and type, each read from IP_ADDR, IX_ADDR or
 * IX_TYPE when that key exists. CallTarget.findTarget matches against ixAddr.
 */
package com.pridator.vdp.record

import org.json.JSONException
import org.json.JSONObject

class CallTargetAddr {
    var ipAddr = ""
    var ixAddr = ""
    var ixType = ""


    @Throws(JSONException::class)
    fun parseFromJson(jsonObject: JSONObject)
    {
        if (jsonObject.has("IP_ADDR")) {
            this.ipAddr = jsonObject.getString("IP_ADDR")
        }
        if (jsonObject.has("IX_ADDR")) {
            this.ixAddr = jsonObject.getString("IX_ADDR")
        }
        if (jsonObject.has("IX_TYPE")) {
            this.ixType = jsonObject.getString("IX_TYPE")
        }

    }
}
