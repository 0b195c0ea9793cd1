/*
 * Parses the call-log upload reply, reading the same JSON keys as the request plus RESULT. succ is
 * true for any RESULT except UPDATE_ERROR, and isUptoDate reports whether RESULT was UP_TO_DATE.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONException
import org.json.JSONObject

class TCPParse_Upload_RecordLog2_Rsp : BaseTCPParse() {

    var succ: Boolean = false

    var server: String = ""

    var acct: String = ""

    var lastCallID: String = ""

    var uuid: String = ""

    var target: String = ""

    var retResult: String = ""

    /**
     * Recomputed from retResult on each read, so it stays false until parseCmd has read RESULT.
     */
    val isUptoDate: Boolean get() = "UP_TO_DATE" == retResult

    @Throws(JSONException::class)
    override fun parseCmd() {
        if (cmdData.isEmpty()) return

        // Empty data, data not opening with '{' and invalid JSON all return with every field
        // unchanged.
        if (cmdData[0] != 0x7B.toByte()) return

        val thunder = try {
            String(cmdData)
        } catch (e: Exception) {
            return
        }

        if (thunder == "") return

        val root = try {
            JSONObject(thunder)
        } catch (e: Exception) {
            return
        }

        if (root.has("RESULT")) {
            retResult = root.getString("RESULT") as String

            // Example: UP_TO_DATE gives succ true. A reply without RESULT leaves succ at its
            // earlier value, false on a new object.
            succ = ("UPDATE_ERROR" != (retResult))
        }

        server = if (root.has("SERVER"))
            root.getString("SERVER") as String
        else ""

        acct = if (root.has("Phone_Acc"))
            root.getString("Phone_Acc") as String
        else ""

        lastCallID = if (root.has("LAST_CALL_ID"))
            root.getString("LAST_CALL_ID") as String
        else ""

        uuid = if (root.has("PHONE_ID"))
            root.getString("PHONE_ID") as String
        else ""

        target = if (root.has("TARGET")) root.getString("TARGET")
        else ""
    }
}
