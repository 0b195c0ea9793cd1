/*
 * Lazily created registry that maps each transfer type and 16-bit command code to a packet class.
 * instance() builds it and fills it through register() on the first call. getParseClass looks up a
 * class by type and code. getCmdCode does the reverse search, which BaseParse runs in its
 * constructor. Each response code shown is its request code with the top bit set.
 */
package com.pridator.vdp.cloud.parse

class ParseManager {

    enum class TransType {
        TransType_Req, TransType_Rsp, TransType_Event
    }

    companion object {

        @JvmField
        var parseManager: ParseManager? = null

        /**
         * parseManager is assigned before register() runs, so the instance() calls inside
         * register() reach this same object and do not create another.
         */
        fun instance(): ParseManager {
            if (parseManager == null) {
                parseManager = ParseManager()
                parseManager!!.register()
            }
            return parseManager!!
        }

        //TCP 协议 cmdCode

        const val CMDCode_UploadRecord_Req: Short = 0x0401

        /**
         * Short is signed, so 0x8401 needs toShort(). In register(), toUShort() turns it back into
         * 0x8401.
         */
        const val CMDCode_UploadRecord_Rsp: Short = 0x8401.toShort()

        const val CMDCode_UploadCallLog_Req: Short = 0x0403

        const val CMDCode_UploadCallLog_Rsp: Short = 0x8403.toShort()

        const val CMDCode_SetDivert_Req: Short = 0x0402

        const val CMDCode_SetDivert_Rsp: Short = 0x8402.toShort()

        const val CMDCode_Event_UpRecordReport: Short = 0x0001
    }

    /**
     * The outer map is keyed by TransType and each inner map by command code. Both keep insertion
     * order, which fixes the order in which getCmdCode searches.
     */
    private val parseList: MutableMap<TransType, MutableMap<UShort, Class<Any>>> = linkedMapOf()

    @Suppress("UNCHECKED_CAST")
    private fun addParseClass(transType: TransType, cmdCode: UShort, parseClass: Any?) {
        var map = parseList[transType]
        if (map == null) {
            val newObject: MutableMap<UShort, Class<Any>> = linkedMapOf()
            parseList[transType] = newObject
            map = newObject
        }
        // Registering the same code twice for one type replaces the earlier class.
        map[cmdCode] = parseClass as Class<Any>
    }

    fun getParseClass(transType: TransType, cmdCode: UShort): Class<Any>? {
        return parseList[transType]?.get(cmdCode)
    }

    /**
     * Scans every type and code and returns the first entry whose class matches. A class that was
     * never registered gets 0.
     */
    fun getCmdCode(parseClass: Class<Any>): UShort {
        val sets = parseList.entries
        for (set in sets) {
            val list = set.value
            val listSet = list.entries
            for (subSet in listSet) {
                if (subSet.value == parseClass) {
                    return subSet.key
                }
            }
        }
        return 0u
    }

    fun register() {

        //------------------TCP-------------

        instance().addParseClass(

            TransType.TransType_Req,

            CMDCode_UploadRecord_Req.toUShort(),

            TCPParse_Upload_Record_Req::class.java
        )

        instance().addParseClass(

            TransType.TransType_Rsp,

            CMDCode_UploadRecord_Rsp.toUShort(),

            TCPParse_Upload_Record_Rsp::class.java
        )

        instance().addParseClass(

            TransType.TransType_Req,

            CMDCode_SetDivert_Req.toUShort(),

            TCPParse_Set_Divert_Req::class.java
        )

        instance().addParseClass(

            TransType.TransType_Rsp,

            CMDCode_SetDivert_Rsp.toUShort(),

            TCPParse_Set_Divert_Rsp::class.java
        )

        instance().addParseClass(
            TransType.TransType_Req,

            CMDCode_UploadCallLog_Req.toUShort(),

            TCPParse_Upload_RecordLog2_Req::class.java
        )

        instance().addParseClass(
            TransType.TransType_Rsp,

            CMDCode_UploadCallLog_Rsp.toUShort(),

            TCPParse_Upload_RecordLog2_Rsp::class.java
        )

        instance().addParseClass(
            TransType.TransType_Event,

            CMDCode_Event_UpRecordReport.toUShort(),

            TCPParse_Event_UploadReport::class.java
        )
    }
}
