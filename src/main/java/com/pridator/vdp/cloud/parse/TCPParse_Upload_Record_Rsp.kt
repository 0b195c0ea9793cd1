/*
 * Reads a JSON reply held in cmdData and copies its RESULT, SERVER, SOURCE and TARGET strings into
 * public fields. parseCmd returns early and leaves every field as it was when the buffer is empty,
 * the first byte is not '{', the text is empty or JSON parsing throws.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONObject

class TCPParse_Upload_Record_Rsp : BaseTCPParse() {
    /**
     * Becomes true only when RESULT is exactly "START"; any other RESULT value sets it false.
     */
    var succ : kotlin.Boolean = false
    var server : String = ""//平台地址， 提供上传视频的地址（IP/DNS + 端口）
    var source : String = ""//提供上传视频的 存放临时路径
    var target : String = ""//存放路径

    var retResult : String = ""//START 表示成功


    override fun parseCmd() {
        // Checking the first byte lets non-JSON payloads skip decoding and parsing.
        if (cmdData.size == 0) return
        if (cmdData.get(0) != '{'.toByte()) return

        var jsonString : String = ""
        try
        {
            jsonString = cmdData.decodeToString();
        }
        catch (e : Exception)
        {
            return
        }

        if (jsonString == "")
            return

        var result : JSONObject
        try
        {
            result = JSONObject(jsonString)
        }
        catch (e : Exception)
        {
            return//不正确
        }

        // When RESULT is absent, retResult and succ keep their earlier values, while SERVER,
        // SOURCE and TARGET below are reset to "" when absent.
        if (result.has("RESULT"))
        {
            retResult = result.getString("RESULT")
            if (retResult == "START") succ = true
            else succ = false
        }

        if (result.has("SERVER"))
            server = result.getString("SERVER");//平台地址
        else
            server = ""

        if (result.has("SOURCE"))
            source = result.getString("SOURCE");//临时路径
        else
            source = ""

        if (result.has("TARGET"))
            target = result.getString("TARGET");//存放的 路径
        else
            target = ""
    }
}
