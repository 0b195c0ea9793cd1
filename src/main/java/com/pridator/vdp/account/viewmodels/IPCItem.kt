/*
 * Models one IPC camera entry (id, name, video type) and moves it between three forms. These are
 * JSON with lowercase keys through saveToJson and loadFromJson, the uppercase-key JSON text from
 * getJsonStr that matches what IPCParser reads, and a comma line read by buildfromstr.
 */
package com.pridator.vdp.account.viewmodels

import org.json.JSONObject

class IPCItem {
    var id: String? = null
    var name: String? = null
    var videoType: String? = null
    var isNewRTP: Boolean = false
    /**
     * An absent key leaves that field's current value unchanged, so loading into an item that
     * already holds data can mix old and new values.
     */
    fun loadFromJson(jsonObj: JSONObject) {
        if (jsonObj.has("id")) {
            id = jsonObj.getString("id")
        }
        if (jsonObj.has("name")) {
            name = jsonObj.getString("name")
        }
        if (jsonObj.has("videoType")) {
            videoType = jsonObj.getString("videoType")
        }
        if (jsonObj.has("isNewRTP")) {
            isNewRTP = jsonObj.getBoolean("isNewRTP")
        }
    }

    fun saveToJson(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("id", id)
        jsonObj.put("name", name)
        jsonObj.put("videoType", videoType)
        jsonObj.put("isNewRTP", isNewRTP)
        return jsonObj
    }

    /**
     * id, name and videoType must all be non-null, or the !! throws; isNewRTP is not included.
     */
    fun getJsonStr(): String =
        String.format(
            "{\r\n\"ID\":\"%s\",\r\n\"NAME\":\"%s\",\r\n\"VIDEO_TYPE\":\"%s\"\r\n}",
            id!!,
            name!!,
            videoType!!
        )

    companion object {
        fun buildfromstr(itemstr: String): IPCItem? {
            // Takes the first three comma parts as id, name and videoType, e.g. "C1,Door,H264";
            // any further parts are ignored and isNewRTP stays false.
            val strAry = itemstr.split(",").toTypedArray()
            return if (strAry.size < 3) {
                null
            } else {
                val item = IPCItem()
                item.id = strAry[0]
                item.name = strAry[1]
                item.videoType = strAry[2]
                item
            }
        }
    }
}
