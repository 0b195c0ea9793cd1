/*
 * Reads camera entries from JSON text whose "ipcs" array holds objects with ID, NAME and
 * VIDEO_TYPE keys, and appends each valid entry to a list the caller supplies. parseFromJsonStr
 * runs the loop and calls parseOneItem to turn each object into an IPCItem. testStr is a sample in
 * this format; it yields two items, CAM1 with H264 and 1234567890123 with H265.
 */
package com.pridator.vdp.account.viewmodels

import org.json.JSONArray
import org.json.JSONObject

class IPCParser {
    val testStr = "{\"ipcs\": [" +
            "{\"ID\": \"CAM1\"," +
            "\"NAME\": \"CAM1\"," +
            "\"VIDEO_TYPE\": \"H264\"}," +
            "{\"ID\": \"1234567890123\"," +
            "\"NAME\": \"1234567890123\"," +
            "\"VIDEO_TYPE\": \"H265\"}" +
            "]}"

    fun parseOneItem(jsonObject: JSONObject): IPCItem? {
        var ipcItem: IPCItem? = null
        // An object that lacks any of the three keys gives null instead of an item.
        if (jsonObject.has("ID")
            && jsonObject.has("VIDEO_TYPE")
            && jsonObject.has("NAME")
        ) {
            // If a getString call throws, the result is also null rather than a partly filled
            // item.
            try {
                ipcItem = IPCItem()
                ipcItem.id = jsonObject.getString("ID")
                ipcItem.name = jsonObject.getString("NAME")
                ipcItem.videoType = jsonObject.getString("VIDEO_TYPE")
            } catch (_: Exception) {
                ipcItem = null
            }
        }
        return ipcItem
    }

    /**
     * Items are appended rather than replacing what the list holds, and a missing "ipcs" key adds
     * nothing.
     */
    fun parseFromJsonStr(jsonStr: String, ipcList: MutableList<IPCItem>): Unit {
        try {
            val jsonObject = JSONObject(jsonStr)
            if (!jsonObject.has("ipcs")) {}
            else {
                val ipcAry: JSONArray = jsonObject.getJSONArray("ipcs")
                val size = ipcAry.length()
                // A failure on any entry, such as an element that is not an object, ends the loop
                // through the catch below; items added before it stay in the list.
                for (i in 0 until size) {
                    val jso = ipcAry.getJSONObject(i)
                    val ipcItem = parseOneItem(jso)
                    if (ipcItem != null) {
                        ipcList.add(ipcItem)
                    }
                }
            }
        } catch (ex: Exception) {
            // The error is only printed, so a caller can tell a parse failure from an empty result
            // only by how many items were added.
            ex.printStackTrace()
            return
        }
    }
}
