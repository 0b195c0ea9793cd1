/*
 * Holds the calling party's name and two addresses. Each is copied from NAME, IX_ADDR or IP_ADDR
 * only when that key exists; otherwise it stays an empty string.
 */
package com.pridator.vdp.record

import org.json.JSONException
import org.json.JSONObject

class CallSource {
    var name:String=""
    var ixAddr:String=""
    var ipAdder:String=""

    @Throws(JSONException::class)
    fun parseFromJson(jsonObject: JSONObject)
    {
        if (jsonObject.has("NAME")) {
            this.name = jsonObject.getString("NAME")
        }
        if (jsonObject.has("IX_ADDR")) {
            this.ixAddr = jsonObject.getString("IX_ADDR")
        }
        if (jsonObject.has("IP_ADDR")) {
            this.ipAdder = jsonObject.getString("IP_ADDR")
        }
    }
}
