/*
 * Keeps a registry that maps each transfer direction and 16-bit command code to the parse class
 * that handles it, and answers lookups in both directions. The shared instance is created lazily
 * and fills the registry through register on first access. BaseCloudTCPParse's initializer calls
 * getCmdCode with its own runtime class, so each parse object learns its code, and from it its
 * main and sub code bytes, from this table. A class that is not registered gets code 0.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudParseManager {
    enum class TransType {
        TransType_Req,              //请求
        TransType_Rsp,              //响应
        TransType_Event             //主动通知
    }

    enum class CloudCmdType {
        CloudCmdType_TCP,
        CloudCmdType_UDP
    }

    /**
     * The outer key is the direction and the inner map goes from command code to class. Inner maps
     * are created on first insert.
     */
    private var parseList: MutableMap<TransType, MutableMap<UShort, Class<Any>>> = mutableMapOf()

    /**
     * A second registration with the same direction and code replaces the class registered
     * earlier.
     */
    private fun addParseClass(transType: TransType, cmdCode:UShort, parseClass:Any) {
        var map = parseList[transType]
        if (map == null) {
            map = mutableMapOf()
            parseList[transType] = map
        }
        map[cmdCode] = parseClass as Class<Any>
    }

    /**
     * Returns null when nothing was registered for the direction, or for the code within that
     * direction.
     */
    fun getParseClass(transType: TransType, cmdCode: UShort): Class<Any>? {
        var map = parseList[transType]
        if (map == null)
            return null
        return map[cmdCode]
    }

    /**
     * Searches every direction in turn, and the first match in insertion order wins. It returns 0u
     * for a class that was never registered, which the base class then splits into main and sub
     * code 0.
     */
    fun getCmdCode(parseClass: Class<Any>): UShort {
        for ((t, cl) in parseList) {
            for ((cmdCode, parse) in cl) {
                if (parse == parseClass)
                    return cmdCode
            }
        }
        return 0u
    }

    companion object {
        var cloudParseManager: CloudParseManager? = null

        /**
         * The field is assigned before register runs, so the instance() calls inside register get
         * this same object instead of creating another one.
         */
        fun instance(): CloudParseManager {
            if (cloudParseManager == null) {
                cloudParseManager = CloudParseManager()
                cloudParseManager!!.register()
            }
            return cloudParseManager!!
        }

        /**
         * Codes are 16 bits wide, with the high byte as the main code and the low byte as the sub
         * code. For example, 0x1005 gives main 0x10 and sub 0x05.
         */
        const val CloudCMDCode_Login_Req:UShort = 0x1000u
        const val CloudCMDCode_Login_Rsp:UShort = 0x1001u
        const val CloudCMDCode_BindProxy_Req:UShort = 0x1004u
        const val CloudCMDCode_BindProxy_Rsp:UShort = 0x1005u
        const val CloudCMDCode_HeartBeat_Req:UShort = 0x1006u
        const val CloudCMDCode_HeartBeat_Rsp:UShort = 0x1007u
        const val CloudCMDCode_TransCmd_Req:UShort = 0x1008u
        const val CloudCMDCode_TransCmd_Rsp:UShort = 0x1008u
        const val CloudCMDCode_GetProxy_Req:UShort = 0x100Au
        const val CloudCMDCode_GetProxy_Rsp:UShort = 0x100Bu

        const val CloudCMDCode_Notify_Recv: UShort = 0x2000u

        const val RecordCMDCode_DirCmd_Req: UShort = 0x3000u
        const val RecordCMDCode_DirCmd_Rsp: UShort = 0x3001u
    }

    /**
     * This must run before any parse object is built, because constructors read their command code
     * from the table filled here.
     */
    fun register() {
        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_Login_Req, CloudTCPParse_Login_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, CloudCMDCode_Login_Rsp, CloudTCPParse_Login_Rsp::class.java)
        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_BindProxy_Req, CloudTCPParse_BindProxy_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, CloudCMDCode_BindProxy_Rsp, CloudTCPParse_BindProxy_Rsp::class.java)
        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_HeartBeat_Req, CloudTCPParse_HeartBeat_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, CloudCMDCode_HeartBeat_Rsp, CloudTCPParse_HeartBeat_Rsp::class.java)
        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_TransCmd_Req, CloudTCPParse_TransCmd_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, CloudCMDCode_TransCmd_Rsp, CloudTCPParse_TransCmd_Rsp::class.java)

        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_GetProxy_Req, CloudTCPParse_GetProxy_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, CloudCMDCode_GetProxy_Rsp, CloudTCPParse_GetProxy_Rsp::class.java)

        // The event notification class is filed under the request direction.
        instance().addParseClass(TransType.TransType_Req, CloudCMDCode_Notify_Recv, CloudTCPParse_Event::class.java)

        instance().addParseClass(TransType.TransType_Req, RecordCMDCode_DirCmd_Req, CloudTCPParse_DirCmd_Req::class.java)
        instance().addParseClass(TransType.TransType_Rsp, RecordCMDCode_DirCmd_Rsp, CloudTCPParse_DirCmd_Rsp::class.java)
    }
}
