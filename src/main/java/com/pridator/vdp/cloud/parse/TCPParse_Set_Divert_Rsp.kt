/*
 * Parses the reply to a divert request from a JSON payload into state, source, target and info.
 * succ is set only from RESULT and is true only for SUCCESS.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONException
import org.json.JSONObject

class TCPParse_Set_Divert_Rsp : BaseTCPParse() {
    var succ: Boolean = false

    var source: String = ""

    var target: String = ""

    var state: String = ""

    var info: String = ""

    var retResult: String = ""

    @Throws(JSONException::class)
    override fun parseCmd() {
        if (cmdData.isEmpty()) return

        // Data that does not start with '{', or that fails to parse as JSON, returns early and
        // leaves all fields unchanged.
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

            succ = ("SUCCESS" == retResult)
        }

        // A missing key resets its field to empty, unlike retResult and succ, which keep their
        // earlier values.
        state = if (root.has("STATE"))
            root.getString("STATE") as String
        else ""

        source = if (root.has("SOURCE"))
            root.getString("SOURCE") as String
        else ""

        target = if (root.has("TARGET"))
            root.getString("TARGET") as String
        else ""

        info = if (root.has("INFO")) root.getString("INFO") as String
        else ""
    }
}
