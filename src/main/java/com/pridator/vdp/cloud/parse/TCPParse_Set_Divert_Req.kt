/*
 * Builds a call-divert request. packCmd writes SOURCE, TARGET and STATE into a JSON object and
 * stores it in cmdData as US-ASCII bytes. SOURCE defaults to DIVERT_SRC.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONObject

/**
 * 设置呼叫转移包
 */
class TCPParse_Set_Divert_Req : BaseTCPParse() {
    var source: String = DIVERT_SRC

    var target: String = ""

    var state: String = ""

    override fun packCmd() {

        val root = JSONObject()

        root.put("SOURCE", source)

        root.put("TARGET", target)

        root.put("STATE", state)

        val thunder = root.toString()

        cmdData = thunder.toByteArray(Charsets.US_ASCII)
    }

    companion object
}
