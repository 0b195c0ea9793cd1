/*
 * Holds one call log entry parsed from a JSON object, with the caller and the callee parsed by
 * CallSource and CallTarget. It also holds client-side fields for download state and local
 * storage. parseFromJson copies only the keys that are present and keeps the current values for
 * the rest. isCallMe asks the parsed target whether a given address is one of its devices.
 */
package com.pridator.vdp.record

import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

class CallRecord {

    var logID: Int = 0
    var time:String=""
    var callID:String=""
    var callType: String =""
    var recFile: String =""
    var unRead: Boolean =false
    var miss: Boolean =false
    var deleted: Boolean =false
    var remark: String =""
    var callSource: CallSource?=null
    var callTarget: CallTarget?=null

    var callSourceName:String=""

    /**
     * parseFromJson never sets these fields; they track this record's local media download.
     */
    var downloading: Boolean =false
    var downloaded: Boolean =false
    var acct:String=""

    var storeFile:String=""
    var fileMiss : Boolean =false

    /**
     * Throws JSONException when a present key has the wrong type, for example a non-boolean "Miss"
     * or a non-object "Call_Source".
     */
    @Throws(JSONException::class)
    fun parseFromJson(jsonObject: JSONObject)
    {
        // Kept in a local so that recFile only changes when the pattern below matches.
        var tRecFile = ""
        if (jsonObject.has("Time")) {
            this.time = jsonObject.getString("Time")
        }
        if (jsonObject.has("Call_ID")) {
            this.callID = jsonObject.getString("Call_ID")
        }
        if (jsonObject.has("Call_Type")) {
            this.callType = jsonObject.getString("Call_Type")
        }
        if (jsonObject.has("Rec_File")) {
            tRecFile  = jsonObject.getString("Rec_File")
        }
        if (jsonObject.has("Unread")) {
            this.unRead  = jsonObject.getBoolean("Unread")
        }
        if (jsonObject.has("Miss")) {
            this.miss  = jsonObject.getBoolean("Miss")
        }
        if (jsonObject.has("Delete")) {
            this.deleted  = jsonObject.getBoolean("Delete")
        }
        if (jsonObject.has("Remark")) {
            this.remark  = jsonObject.getString("Remark")
        }
        if (jsonObject.has("Call_Source")) {
            this.callSource = CallSource()
            val callSourceJson: JSONObject = jsonObject.getJSONObject("Call_Source")
            this.callSource!!.parseFromJson(callSourceJson)
            // Copied out so that the caller's name is available without the nullable callSource;
            // it is "" when NAME is absent.
            callSourceName = this.callSource!!.name
        }
        if (jsonObject.has("Call_Target")) {
            this.callTarget = CallTarget()
            val callTargetJson: JSONObject = jsonObject.getJSONObject("Call_Target")
            this.callTarget!!.parseFromJson(callTargetJson)
        }

        // keep only the "video/.../<name>.mp4" part of the reported record path
        if(tRecFile!="")
        {
            val pattern: Pattern = Pattern.compile("video\\/+([a-zA-Z0-9]+\\/)+([a-zA-Z0-9]+)\\.(mp4)")
            val matcher = pattern.matcher(tRecFile)
            if(matcher.find())
            {
                // find() takes the first match: "x/video/cam1/rec01.mp4" gives
                // "video/cam1/rec01.mp4", but "video/rec01.mp4" has no folder after video, so it
                // does not match and recFile keeps its old value.
                recFile = matcher.group()
            }
        }
    }

    fun isCallMe(homeID: String?):Boolean{
        if(homeID==null)return false
        // Returns false when homeID is null or when no Call_Target was parsed.
        return this.callTarget?.findTarget(homeID) ?: false
    }
}
