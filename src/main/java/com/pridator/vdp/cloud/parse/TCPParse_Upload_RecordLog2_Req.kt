/*
 * Builds the call-log upload request. packCmd writes acct, lastCallID, uuid (as PHONE_ID), server
 * and target into a JSON object and stores it in cmdData as US-ASCII bytes.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONObject

class TCPParse_Upload_RecordLog2_Req : BaseTCPParse() {

    var server: String = ""

    var acct: String = ""

    var lastCallID: String = ""

    var uuid: String = ""

    var target: String = ""

    override fun packCmd() {

        val root = JSONObject()

        root.put("Phone_Acc", acct)

        root.put("LAST_CALL_ID", lastCallID)

        root.put("PHONE_ID", uuid)

        root.put("SERVER", server)

        root.put("TARGET", target)

        val thunder = root.toString()

        cmdData = thunder.toByteArray(Charsets.US_ASCII)
    }

    companion object
}
