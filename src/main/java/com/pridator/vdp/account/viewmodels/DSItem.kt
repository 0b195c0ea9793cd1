/*
 * Models one DS entry (account, password, channel and related fields) and converts it to and from
 * three forms. These are a comma-separated line read by buildfromstr, the map-style string from
 * getKeyStr read by buildFromMapStr, and JSON through saveToJson and loadFromJson. The forms fill
 * missing values differently: loadFromJson turns a missing key into an empty string, while
 * buildFromMapStr turns it into the text "null". itemstr keeps the raw line only when buildfromstr
 * builds the item, and none of the outputs writes it.
 */
package com.pridator.vdp.account.viewmodels

import org.json.JSONObject

class DSItem {
    var sn: String? = null
    var acct: String? = null
    var acctPwd: String? = null
    var name: String? = null
    var channel: String? = null
    var moncode: String? = null
    var itemstr: String? = null
    var isNewRTP: Boolean = false

    /**
     * Produces "{k=v, ...}" from a HashMap, the form buildFromMapStr parses back. Key order does
     * not matter, but a value holding ',' splits wrongly there.
     */
    fun getKeyStr(): String = hashMapOf<String, Any?>(
        "sn" to sn,
        "name" to name,
        "acct" to acct,
        "channel" to channel,
        "moncode" to moncode,
        "acctPwd" to acctPwd,
        "newRTP" to isNewRTP
    ).toString()

    fun saveToJson(): JSONObject {
        val jsonobj = JSONObject()
        // org.json's put with a null value removes the key, so null fields are left out of the
        // output and come back as empty strings through loadFromJson.
        jsonobj.put("sn", sn)
        jsonobj.put("name", name)
        jsonobj.put("acct", acct)
        jsonobj.put("channel", channel)
        jsonobj.put("moncode", moncode)
        jsonobj.put("acctPwd", acctPwd)
        jsonobj.put("newRTP", isNewRTP)
        return jsonobj
    }

    fun loadFromJson(jsonObj: JSONObject) {
        sn = if (jsonObj.has("sn")) jsonObj.getString("sn") else ""
        name = if (jsonObj.has("name")) jsonObj.getString("name") else ""
        acct = if (jsonObj.has("acct")) jsonObj.getString("acct") else ""
        channel = if (jsonObj.has("channel")) jsonObj.getString("channel") else ""
        moncode = if (jsonObj.has("moncode")) jsonObj.getString("moncode") else ""
        acctPwd = if (jsonObj.has("acctPwd")) jsonObj.getString("acctPwd") else ""
        // The JSON key is "newRTP", the same key that getKeyStr writes and buildFromMapStr reads.
        isNewRTP = if (jsonObj.has("newRTP")) jsonObj.getBoolean("newRTP") else false
    }

    companion object {
        fun buildfromstr(itemstr:String): DSItem? {
            // Fields are positional: sn, name, acct, channel, moncode, then an optional acctPwd.
            // For example, "S1,Cam,u1,2,M" has five parts, so acctPwd becomes empty, and
            // "S1,Cam,u1,2,M,-" also gives an empty password because "-" is mapped to empty. Parts
            // beyond the sixth are ignored.
            val splitstr = itemstr.split(",").toTypedArray()
            if (splitstr.size  < 5) {
                return null
            } else {
                val item = DSItem()
                item.sn = splitstr[0]
                item.name = splitstr[1]
                item.acct = splitstr[2]
                item.channel = splitstr[3]
                item.moncode = splitstr[4]
                if (splitstr.size > 5) {
                    item.acctPwd = splitstr[5]
                } else {
                    item.acctPwd = ""
                }
                if (item.acctPwd == "-") {
                    item.acctPwd = ""
                }
                item.itemstr = itemstr
                return item
            }
        }

        fun buildFromMapStr(mapStr: String): DSItem {
            var str = mapStr
            // Strips the braces that HashMap.toString adds; the string must not be empty, since
            // str[0] is read first.
            if (str[0] == '{') {
                str = str.substring(1, str.length - 1)
            }
            val kvlist = str.split(",")
            val map: MutableMap<String, String> = mutableMapOf()
            for (kv in kvlist) {
                // limit 2 keeps any '=' inside a value, and a part with no '=' maps its key to an
                // empty string. Trimming removes the space that HashMap.toString puts after each
                // comma.
                val ss = kv.split("=", limit = 2)
                if (ss.count() > 1) {
                    map[ss[0].trim()] = ss[1].trim()
                } else {
                    map[ss[0].trim()] = ""
                }
            }
            val item = DSItem()
            // A missing key gives a null lookup whose toString() is the text "null". For example,
            // "{sn=S1}" gives sn "S1" and "null" for name, acct and the other fields. newRTP
            // becomes true only for exactly "true".
            item.sn = map["sn"].toString()
            item.name = map["name"].toString()
            item.acct = map["acct"].toString()
            item.channel = map["channel"].toString()
            item.acctPwd = map["acctPwd"].toString()
            item.moncode = map["moncode"].toString()
            item.isNewRTP = (map["newRTP"].toString() == "true")
            return item
        }
    }
}
