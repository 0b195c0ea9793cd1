/*
 * Builds the record upload request. packCmd writes server, source and target under SERVER, SOURCE
 * and TARGET into a JSON object and stores its US-ASCII bytes in cmdData.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONObject

/**
 * 上报通话记录包
 */
class TCPParse_Upload_Record_Req : BaseTCPParse() {
    var server: String  = ""

    var source: String  = ""

    var target: String = ""

    override fun packCmd() {

        val root = JSONObject()

        root.put("SERVER", server)

        root.put("SOURCE", source)

        root.put("TARGET", target)

        val thunder = root.toString()

        cmdData = thunder.toByteArray(Charsets.US_ASCII)
    }

    companion object
}
