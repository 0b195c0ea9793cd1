/*
 * Parses an event whose payload is a JSON object, copying RESULT, SERVER, SOURCE and TARGET into
 * fields. succ is true only when RESULT is START.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONException
import org.json.JSONObject

class TCPParse_Event_UploadReport : BaseTCPParse() {
    var succ: Boolean = false

    var server: String = ""

    var source: String = ""

    var target: String = ""

    var retResult: String = ""

    @Throws(JSONException::class)
    override fun parseCmd() {
        // Empty data, data not starting with '{' (0x7B) and invalid JSON all return early, and
        // every field keeps its earlier value.
        if (cmdData.isEmpty()) return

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

        // Without RESULT, retResult and succ stay as they were, while the other three fields reset
        // to empty.
        if (root.has("RESULT")) {
            retResult = root.getString("RESULT") as String

            succ = ("START" == retResult)
        }

        server = if (root.has("SERVER"))
            root.getString("SERVER") as String
        else ""

        source = if (root.has("SOURCE"))
            root.getString("SOURCE") as String
        else ""

        target = if (root.has("TARGET")) root.getString("TARGET") as String
        else ""
    }
}
