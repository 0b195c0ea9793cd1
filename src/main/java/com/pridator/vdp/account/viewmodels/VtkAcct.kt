/*
 * Holds one intercom account's settings, its DSItem and IPCItem lists, and the log entries its
 * calls and actions produce. Settings come in from the core config's "extinfo" section (loadAcct,
 * loadDS, loadIPCs), from a RegParser (fromParse), from a device byte buffer (parseIPCList) or
 * from a JSON file in the app data directory (loadFromFile). They go out through saveToJson and
 * saveToFile, which use the same keys as loadFromJson. Incoming-call logging runs in order:
 * markIncomingLog fills incomingLogItem, recordAcceptIncomingCallLog adds it if answered, and
 * updateIncomingEndLog closes it and resets its logId to -1.
 */
package com.pridator.vdp.account.viewmodels

import android.os.StrictMode
import android.util.Log
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.core.LogItem
import com.pridator.vdp.core.LogManager
import com.pridator.vdp.utils.AppUtils
import java.io.File
import java.net.Inet4Address
import java.net.Inet6Address
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.linphone.core.Call

class VtkAcct {
    var acct : String = ""
    var name : String = ""
    var acctPwd :String ? = null
    /**
     * Backing field for server. loadAcct and loadFromJson write it directly, which skips the
     * setter's rtpServer update.
     */
    private var serverValue : String ?= null
    var homeId : String ? = null
    var homePwd : String ? = null
    /**
     * The defaults "1000", "2000", "DX" and "1.0" match the fallback values used by loadAcct and
     * loadFromJson.
     */
    var monitorCode : String? = "1000"
    var callCode : String ? = "2000"
    var sysType : String = "DX"
    var sysVersion : String ="1.0"
    var dsItems : MutableList<DSItem> = ArrayList()
    var ipcItems : MutableList<IPCItem> = ArrayList()
    var rtpServer : String? = null
    var newRTP : Boolean = false
    var tokenSaved : Boolean = false
    var rtpServerIP : String ? = null
    /**
     * Set only when an IPC list is accepted. loadIPCs accepts a stored value only if it has
     * exactly 32 characters.
     */
    var ipcMD5Str : String = ""
    /**
     * Must use the dd-MM-yyyy-HH-mm-ss pattern, or getTokenNeedUpdate throws ParseException.
     */
    var tokenSavedTime : String =""
    var uuid : String =""
    /**
     * Empty until loadFromFile sets it, or until saveToFile or removeFile derives acct + ".dat".
     */
    var fileName : String = ""
    /**
     * Shared by markIncomingLog, recordAcceptIncomingCallLog and updateIncomingEndLog. They treat
     * logId -1 as no pending entry.
     */
    var incomingLogItem : LogItem = LogItem()//呼入日志项

    /**
     * Only closed in this class. updateOutgoingEndLog skips it unless logId is above 0.
     */
    var monLogItem : LogItem = LogItem() //监视日志项

    /**
     * The setter recomputes rtpServer from the new value, so setting "host:5060" leaves rtpServer
     * as "host".
     */
    var server: String?
        get() { return serverValue}
        set(value) { serverValue = value; rtpServer = parseRTPServer()}

    /**
     * Loads the account only when the core has a default proxy config. Otherwise it resets every
     * field to its default and empties dsItems.
     */
    fun loadAcct()
    {
        val core = VDPApplication.coreContext.core
        val proxyCfg = core.defaultProxyConfig
        val corePreferences = VDPApplication.corePreferences
        val config = corePreferences.config
        if(proxyCfg != null) {
            acct = config.getString("extinfo", "acct", "")!!
            name=acct
            acctPwd = config.getString("extinfo", "acctPwd", "")
            serverValue = config.getString("extinfo", "server", "")
            homeId = config.getString("extinfo","homeId","")
            homePwd = config.getString("extinfo", "homePwd","")
            callCode = config.getString("extinfo","callCode","2000")!!
            monitorCode = config.getString("extinfo", "monitorCode","1000")!!
            sysVersion = config.getString("extinfo","sysVersion","1.0")!!
            sysType = config.getString("extinfo", "sysType","DX")!!
            rtpServer = config.getString("extinfo", "rtpServer","")!!
            newRTP = config.getBool("extinfo","newRTP",false)
            tokenSaved = config.getBool("extinfo","tokenSaved",false)
            tokenSavedTime = config.getString("extinfo","tokenSavedTime","")!!
            uuid = config.getString("extinfo","uuid","")!!
            // rtpServerIP is resolved from the rtpServer value read above. Only after that is
            // rtpServer re-derived from server.
            rtpServerIP = parseServerIP()
            rtpServer = parseRTPServer()
            loadDS()
        }
        else
        {
            acct = ""
            name=""
            acctPwd = ""
            serverValue = ""
            homeId = ""
            homePwd = ""
            callCode = "2000"
            monitorCode = "1000"
            sysType = "DX"
            sysVersion = "1.0"
            rtpServer = ""
            rtpServerIP = ""
            newRTP = false
            tokenSaved = false
            tokenSavedTime = ""
            uuid = ""
            clearDS()
        }
    }

    /**
     * The stored IPC JSON is hex-encoded. The list is filled only if the stored MD5 has 32
     * characters and the decoded text is non-empty. Otherwise the list stays empty and ipcMD5Str
     * keeps its old value.
     */
    fun loadIPCs()
    {
        ipcItems.clear()
        val corePreferences = VDPApplication.corePreferences
        val config = corePreferences.config
        val jsonstr = AppUtils.decodeHexStr(config.getString("extinfo", "ipc_jsonStr", ""))
        val md5Str = config.getString("extinfo", "ipc_md5Str", "")
        if(md5Str!=null && md5Str.length == 32 && jsonstr != "") {
            ipcMD5Str = md5Str
            var pa = IPCParser()
            pa.parseFromJsonStr(jsonstr, ipcItems)
        }
    }


    fun saveTokenMark()
    {
        saveToFile()
    }

    /**
     * Returns true when no token is saved, no save time is recorded, or more than 7 calendar days
     * have passed since tokenSavedTime. The time is read in the default time zone. At exactly 7
     * days, compareTo returns 0, so the result is false.
     */
    @Throws(ParseException::class)
    fun getTokenNeedUpdate() : Boolean
    {
            if(!tokenSaved)return true
            if("" == tokenSavedTime) return true
            val strftime = "dd-MM-yyyy-HH-mm-ss"
            val tf = SimpleDateFormat(strftime)
           val datetime = tf.parse(tokenSavedTime)
           var c = Calendar.getInstance()
           c.setTime(datetime!!)
            c.add(Calendar.DATE, 7)
            val next = c.time
           var n = Date()
            val result = n.compareTo(next)
            if(result  > 0)return true
            else return false
    }

    /**
     * Creates a random UUID on first use and keeps it, returning it without hyphens, for example
     * 36 characters down to 32. The stored uuid keeps its hyphens, so saveToJson writes the
     * hyphenated form.
     */
    fun getUUID() : String
    {
        if(uuid == "")
            uuid = java.util.UUID.randomUUID().toString()
        return  uuid.replace("-", "")
    }

    fun setUUID(value:String)
    {
        uuid = value
    }

    fun clearDS() {
        dsItems.clear()
    }

    /**
     * Reads DSItemCount, then keys DSItem_0 to DSItem_(n-1). Empty entries are skipped, so the
     * list can be shorter than the count. A count of 0 gives the empty range 0..-1.
     */
    fun loadDS()
    {
        val corePreferences = VDPApplication.corePreferences
        val config = corePreferences.config
        val dsItemCnt = config.getInt("extinfo","DSItemCount",0)
        dsItems.clear()
        for(i in 0..dsItemCnt-1)
        {
            val strk = String.format("DSItem_%d",i)
            var dsstr = config.getString("extinfo", strk, "")
            if(dsstr!=null && dsstr != "")
            {
                var item = DSItem.buildFromMapStr(dsstr)
                dsItems.add(item)
            }
        }
    }

    /**
     * A null result from buildfromstr fails here with a NullPointerException, and nothing is
     * added.
     */
    fun addDS(dsStr:String)
    {
        var item = DSItem.buildfromstr(dsStr)
        dsItems.add(item!!)
    }

    /**
     * Returns the first item whose acct matches, so of duplicates only the earliest is found.
     */
    fun findDSItemByAddr(addr: String) : DSItem ?
    {
        for(i in dsItems.indices)
        {
            if(dsItems[i].acct == addr)
                return dsItems[i]
        }
        return null
    }

    /**
     * Returns "" when no item matches. markIncomingLog and recordIncomingBusyLog then fall back to
     * the home string resource.
     */
    fun findDSNameByAddr(addr: String):String
    {
        for(i in dsItems.indices)
        {
            if(dsItems[i].acct == addr)
                return dsItems[i].name!!
        }
        return ""
    }

    fun parseRTPServer():String
    {
        var lastcolonIndex = -1
        var rtpServerName : String = ""

        val server = this.server
        if (server?.isNotEmpty() == true) {
            // strip the port after the last colon
            for (icount in server.length - 1 downTo 0)
            {
                if(server[icount] == ':') {
                    lastcolonIndex = icount;
                    break;
                }
            }

            if(lastcolonIndex > 0)
            {
                rtpServerName = server.substring(0, lastcolonIndex)
            }
            else
                rtpServerName = server

        }

        return rtpServerName
    }

    /**
     * Permits all StrictMode checks on the calling thread, so the host name lookup can run there.
     * That policy stays in effect for the thread afterwards. Any lookup failure returns "".
     * getByName can return either address family, and both branches take its textual address.
     */
    fun parseServerIP():String
    {
        var policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        var ipServer : String  = ""
        if(rtpServer?.isNotEmpty() == true)
        {
            var inetAddress = try {
                Inet4Address.getByName(rtpServer)
            } catch (e: Exception) {
                return ipServer
            }

            if (inetAddress is Inet6Address) {
                ipServer = inetAddress.hostAddress!!
            } else if (inetAddress is Inet4Address) {
                ipServer = inetAddress.hostAddress!!
            }
        }
        return ipServer
    }


    fun clearIPC()
    {
        ipcItems.clear()
    }

    /**
     * Accepts only buffers of at least 28 bytes whose byte 6 equals 1. Otherwise the list is left
     * empty and ipcMD5Str unchanged. The 16 bytes from offset 12 become the hex MD5 string. The
     * bytes from 28 up to len are parsed as UTF-8 JSON. ipcMD5Str is updated only after parsing
     * returns.
     */
    fun parseIPCList(bytes:ByteArray, len:Int)
    {
        ipcItems.clear()
        if(len < 28 || bytes[6].toInt() != 1)return //BUFFER只有IPC 0x01的才处理
        var md5str = AppUtils.bytesToHexStr(bytes,12,16)
        Log.i("IPCManager", "md5str length = " + md5str.length)
        val ipcstr = String(bytes, 28, len - 28, Charsets.UTF_8)
        Log.i("IPCManager", "md5str = " + md5str + " ipcstr = " + ipcstr)
        ipcItems!!.clear()
        val ipcparse = IPCParser()
        ipcparse.parseFromJsonStr(ipcstr, ipcItems!!)
        ipcMD5Str = md5str
    }

    /**
     * Also re-resolves rtpServerIP as a side effect, which can involve a name lookup on the
     * calling thread.
     */
    @Throws(JSONException::class)
    fun saveToJson():JSONObject
    {
        var jsobj = JSONObject();
        jsobj.put("acct", acct)
        jsobj.put("name", name)
        jsobj.put("acctPwd", acctPwd)
        jsobj.put("server", server)
        jsobj.put("homeId", homeId)
        jsobj.put("homePwd", homePwd)
        jsobj.put("callCode", callCode)
        jsobj.put("monitorCode", monitorCode)
        jsobj.put("sysVersion", sysVersion)
        jsobj.put("sysType", sysType)
        jsobj.put("rtpServer", rtpServer)
        jsobj.put("newRTP", newRTP)
        jsobj.put("tokenSaved", tokenSaved)
        jsobj.put("tokenSavedTime", tokenSavedTime)
        jsobj.put("uuid", uuid)
        jsobj.put("ipcMD5Str", ipcMD5Str)
        val jsonArray = JSONArray()
        for (dsitem in dsItems) {
            jsonArray.put(dsitem.saveToJson())
        }
        jsobj.put("dsItems", jsonArray)
        val jsonArray2 = JSONArray()
        for (ipcitem in ipcItems) {
            jsonArray2.put(ipcitem.saveToJson())
        }
        jsobj.put("ipcItems", jsonArray2)
        rtpServerIP = parseServerIP()
        return jsobj
    }

    /**
     * Missing keys get the same defaults as loadAcct's reset branch. server is written without its
     * setter, so rtpServer is explicitly re-derived at the end. A malformed nested item throws
     * JSONException after earlier fields are already overwritten.
     */
    @Throws(JSONException::class)
    fun loadFromJson(jsonObj:JSONObject)
    {
        acct = if (jsonObj.has("acct")) jsonObj.getString("acct") else ""
        name = if (jsonObj.has("name")) jsonObj.getString("name") else ""
        acctPwd = if (jsonObj.has("acctPwd")) jsonObj.getString("acctPwd") else ""
        serverValue = if (jsonObj.has("server")) jsonObj.getString("server") else ""
        homeId = if (jsonObj.has("homeId")) jsonObj.getString("homeId") else ""
        homePwd = if (jsonObj.has("homePwd")) jsonObj.getString("homePwd") else ""
        callCode = if (jsonObj.has("callCode")) jsonObj.getString("callCode") else "2000"
        monitorCode = if (jsonObj.has("monitorCode")) jsonObj.getString("monitorCode") else "1000"
        sysVersion = if (jsonObj.has("sysVersion")) jsonObj.getString("sysVersion") else "1.0"
        sysType = if (jsonObj.has("sysType")) jsonObj.getString("sysType") else "DX"
        rtpServer = if (jsonObj.has("rtpServer")) jsonObj.getString("rtpServer") else ""
        newRTP = if (jsonObj.has("newRTP")) jsonObj.getBoolean("newRTP") else false
        tokenSaved = if (jsonObj.has("tokenSaved")) jsonObj.getBoolean("tokenSaved") else false
        tokenSavedTime = if (jsonObj.has("tokenSavedTime")) jsonObj.getString("tokenSavedTime") else ""
        uuid = if (jsonObj.has("uuid")) jsonObj.getString("uuid") else ""
        ipcMD5Str = if (jsonObj.has("ipcMD5Str")) jsonObj.getString("ipcMD5Str") else ""
        // Resolved from the rtpServer value just read, before rtpServer is replaced by the value
        // derived from server. This is the same order as loadAcct.
        rtpServerIP = parseServerIP()
        rtpServer = parseRTPServer()
        dsItems.clear()
        if (jsonObj.has("dsItems")) {
            val jsonArray = jsonObj.getJSONArray("dsItems")
            val jslen = jsonArray.length()
            for (i in 0 until jslen) {
                var dsitem = DSItem()
                var jsDS = jsonArray.getJSONObject(i)
                dsitem.loadFromJson(jsDS)
                dsItems.add(dsitem)
            }
        }
        ipcItems.clear()
        if (jsonObj.has("ipcItems")) {
            val jsonArray = jsonObj.getJSONArray("ipcItems")
            val jsipclen = jsonArray.length()
            for (i in 0 until jsipclen) {
                var ipvitem = IPCItem()
                var jsIPC = jsonArray.getJSONObject(i)
                ipvitem.loadFromJson(jsIPC)
                ipcItems.add(ipvitem)
            }
        }
    }

    /**
     * fileName is set even when the file is missing or unreadable, so a later saveToFile writes to
     * that name. Returns false if the file does not exist or its JSON cannot be loaded.
     */
    fun loadFromFile(acctFileName:String) : Boolean
    {
        fileName=acctFileName
        val cw = VDPApplication.coreContext.applicationContext
        val fullpathFile = File(cw.dataDir,acctFileName)
        if(fullpathFile.exists())
        {
            val txtJson = fullpathFile.readText(Charsets.UTF_8)
            try{
                val jsobj = JSONObject(txtJson)
                loadFromJson(jsobj)
            }catch (e:Exception)
            {
                e.printStackTrace()
                return false
            }
            return true
        }
        else
        return false
    }

    /**
     * Does nothing while acct is empty. Otherwise it replaces the file in the app data directory
     * with the current saveToJson output, deleting it first if present.
     */
    fun saveToFile()
    {
        if(acct == "")return
        val cw = VDPApplication.coreContext.applicationContext
        if(fileName=="")
            fileName = acct+".dat"
        val fullpathFile = File(cw.dataDir,fileName)
        if(fullpathFile.exists())
        {
            fullpathFile.delete()
        }
        fullpathFile.createNewFile()
        var strJson = saveToJson().toString()
        fullpathFile.writeText(strJson,Charsets.UTF_8)
    }

    /**
     * Uses the same name rule as saveToFile. With an empty acct nothing is deleted, even if
     * fileName was set by loadFromFile.
     */
    fun removeFile()
    {
        if(acct == "")return
        val cw = VDPApplication.coreContext.applicationContext
        if(fileName=="")
            fileName = acct+".dat"
        val fullpathFile = File(cw.dataDir,fileName)
        if(fullpathFile.exists())
        {
            fullpathFile.delete()
        }
    }

    /**
     * The caller name is this account's own name when the remote user equals acct, else the
     * matching DS name, else the home string resource. A new logId is taken from the log manager,
     * but nothing is stored until accepted or ended.
     */
    fun markIncomingLog(call : Call)
    {
        var caller = call.remoteAddress.username ?: ""
        var callerName = ""
            if(caller == this.acct)callerName = this.name
            else
                callerName = findDSNameByAddr(caller)
        if(callerName=="") callerName = VDPApplication.coreContext.applicationContext.getString(R.string.home)
            incomingLogItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
            incomingLogItem.actionType = LogItem.ActionType.incomingCall
            incomingLogItem.ioType = 0
              incomingLogItem.actionDesc =String.format(VDPApplication.coreContext.applicationContext.getString(R.string.incoming_from)+" %s", this.name  ,callerName)
        incomingLogItem.startTime = LogManager.getCurrentTimes()
            incomingLogItem.endTime = ""
            incomingLogItem.objId = -1
               incomingLogItem.state = LogItem.ActionState.incomingmWait
            incomingLogItem.name = callerName
    }

    /**
     * Adds the entry only if markIncomingLog left a pending logId. The later end call then updates
     * this same stored entry.
     */
    fun recordAcceptIncomingCallLog()
    {
        if(incomingLogItem.logId==-1)return
        incomingLogItem.state = LogItem.ActionState.incomingAccept
        incomingLogItem.actionType = LogItem.ActionType.incomingCall
        incomingLogItem.acct = this.name
        VDPApplication.coreContext.logManager!!.addLog(incomingLogItem)
    }

    /**
     * An entry still in the waiting state was never accepted, so it is added as a missed call. An
     * accepted entry was already added, so it is updated as finished. Resetting logId to -1 makes
     * a second call do nothing.
     */
    fun updateIncomingEndLog()
    {
        if(incomingLogItem.logId == -1)return
        incomingLogItem.endTime = LogManager.getCurrentTimes()
        if(incomingLogItem.state == LogItem.ActionState.incomingmWait)
        {
            incomingLogItem.state = LogItem.ActionState.incomingMissed
            incomingLogItem.actionType = LogItem.ActionType.missedCall
            incomingLogItem.actionDesc = String.format(VDPApplication.coreContext.applicationContext.getString(R.string.missed_call_from)+" %s", this.name  ,incomingLogItem.name)
            incomingLogItem.acct = this.name
            VDPApplication.coreContext.logManager!!.addLog(incomingLogItem)
        }
        else
        {
            incomingLogItem.state = LogItem.ActionState.incomingFinished
            incomingLogItem.actionType = LogItem.ActionType.incomingCall
            VDPApplication.coreContext.logManager!!.updateLog(incomingLogItem)
        }
        incomingLogItem.logId = -1
    }

    //忙线录制呼入日志
    fun recordIncomingBusyLog(call : Call)
    {
        var caller = call.remoteAddress.username ?: ""
        var callerName = ""
        if(caller == this.acct)callerName = this.name
        else
            callerName = findDSNameByAddr(caller)
        if (callerName == "") callerName = VDPApplication.coreContext.applicationContext.getString(R.string.home)
        // A busy call is stored at once as a complete missed entry with equal start and end times.
        // It uses a separate item, so any pending incoming entry is kept as it was.
        val pendingLogItem = incomingLogItem
        incomingLogItem = LogItem()
        incomingLogItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        incomingLogItem.actionType = LogItem.ActionType.missedCall
        incomingLogItem.ioType = 0
        incomingLogItem.actionDesc = String.format(VDPApplication.coreContext.applicationContext.getString(R.string.missed_call_from)+" %s", this.name  ,callerName)
        incomingLogItem.startTime = LogManager.getCurrentTimes()
        incomingLogItem.objId = -1
        incomingLogItem.state = LogItem.ActionState.incomingMissed
        incomingLogItem.name = callerName
        incomingLogItem.endTime = LogManager.getCurrentTimes()
        incomingLogItem.acct = this.name
        VDPApplication.coreContext.logManager!!.addLog(incomingLogItem)
        incomingLogItem.logId = -1
        incomingLogItem = pendingLogItem
    }

    /**
     * Marks the pending monitor entry finished, stamps its end time, and updates the stored row.
     * Setting logId to -1 stops later calls from updating it again.
     */
    fun updateOutgoingEndLog()
    {
        if(monLogItem.logId <= 0) return
        monLogItem.state = LogItem.ActionState.monitorFinished
        monLogItem.endTime = LogManager.getCurrentTimes()
        VDPApplication.coreContext.logManager!!.updateLog(monLogItem)
        monLogItem.logId =-1
    }

    /**
     * lockIndex is used both in the description text and as objId, so entries can be told apart by
     * lock. The success or failure string resource is chosen by succ.
     */
    fun addUnlockLog(lockIndex : Int, succ:Boolean ,objName: String)
    {
        var logItem = LogItem()
        logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        logItem.actionType = LogItem.ActionType.unLock
        logItem.ioType = 0
        if(succ)
        {
            logItem.actionDesc =String.format(VDPApplication.coreContext.applicationContext.getString(R.string.unlock_succ), lockIndex)
            logItem.state = LogItem.ActionState.unlockSucc
        }
        else
        {
            logItem.actionDesc =String.format(VDPApplication.coreContext.applicationContext.getString(R.string.unlock_fail), lockIndex)
            logItem.state = LogItem.ActionState.unlockFail
        }
        logItem.startTime = LogManager.getCurrentTimes()
        logItem.endTime = ""
        logItem.objId = lockIndex
        logItem.name = objName
        logItem.acct = this.name
        VDPApplication.coreContext.logManager!!.addLog(logItem)
    }

    //开灯
    fun addOpenLightLog( succ:Boolean)
    {
        var logItem = LogItem()
        logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        logItem.actionType = LogItem.ActionType.unLock
        logItem.ioType = 0
        if(succ)
        {
            logItem.actionDesc = VDPApplication.coreContext.applicationContext.getString(R.string.openlight_succ)
            logItem.state = LogItem.ActionState.turnOnLightSucc
        }
        else
        {
            logItem.actionDesc =VDPApplication.coreContext.applicationContext.getString(R.string.openlight_fail)
            logItem.state = LogItem.ActionState.turnOnLightFail
        }
        logItem.startTime = LogManager.getCurrentTimes()
        logItem.endTime = ""
        logItem.objId = 0
        logItem.name = ""
        logItem.acct = this.name

        VDPApplication.coreContext.logManager!!.addLog(logItem)
    }

    /**
     * server is assigned through its setter, so rtpServer is recomputed here, but rtpServerIP is
     * not. dsItems is refilled with the parser's own item objects, not copies. A null acct from
     * the parser throws a NullPointerException before any field changes.
     */
    fun fromParse(parse: RegParser)
    {
        acct = parse.acct!!
        acctPwd = parse.acctPwd
        server = parse.server
        homeId = parse.homeId
        homePwd = parse.homePwd
        callCode = parse.callCode
        monitorCode = parse.monitorCode
        sysVersion = parse.sysVersion
        sysType = parse.sysType
        dsItems.clear()
        for (item in parse.dsItems) {
            dsItems.add(item)
        }
    }
}
