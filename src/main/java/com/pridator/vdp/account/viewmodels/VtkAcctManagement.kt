/*
 * Keeps the app's VtkAcct entries keyed by account name, saves them as a JSON index file named
 * "accounts" in the app data directory, and mirrors each one into the Linphone core as a UDP proxy
 * config. One instance is stored on coreContext. Its constructor loads XML defaults, builds an
 * account creator, then reads the index file, or the older single-account storage when no index
 * file exists. Adding, removing or clearing accounts updates the map, the Linphone proxy list and
 * the account files, then resets the token-saved marks, so isNeedUpdateRegister reports true until
 * saveTokenMark runs. Removed accounts wait in pendingDelAccts, which is saved with the index and
 * drained from its head by removeTopDelPending.
 */
package com.pridator.vdp.account.viewmodels

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.core.TokenReg
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

class VtkAcctManagement {
    /**
     * Keyed by acct name, so adding an account whose name already exists replaces the earlier
     * entry; mutableMapOf keeps insertion order, which the default-account fallbacks rely on.
     */
    val acctMap = mutableMapOf<String, VtkAcct>()
    /**
     * saveAccts stores only its acct name, under "defAcct"; importFromFile looks it up again in
     * acctMap.
     */
    var defAcct: VtkAcct? = null
    var incomingAcct: VtkAcct? = null
    var outgoingAcct: VtkAcct? = null
    var incomingDS: DSItem? = null
    var outgoningDS: DSItem? = null
    var tokenSaved = false
    var tokenSavedTime = ""

    /**
     * Each entry holds only acct and rtpServer. The list is written to the index file and keeps
     * isNeedUpdateRegister returning true while it is non-empty.
     */
    var pendingDelAccts = mutableListOf<VtkAcct>()

    private lateinit var accountCreator: AccountCreator
    /**
     * Holds the config most recently built by addToLinphone; coreListener ignores registration
     * events for any other config.
     */
    private var proxyConfigToCheck: ProxyConfig? = null

    companion object {
        /**
         * Synchronized so that two first calls at the same time create a single instance. The
         * instance lives on coreContext, not in the companion.
         */
        @Synchronized
        fun getInstance(): VtkAcctManagement {
            if (VDPApplication.coreContext.vtkAcctManager == null){
                VDPApplication.coreContext.vtkAcctManager = VtkAcctManagement()
            }
            return VDPApplication.coreContext.vtkAcctManager!!
        }
        /**
         * True only when a default account exists and its acct, homeId and rtpServer are all set
         * and non-empty.
         */
        fun isAcctReady():Boolean{
            val acctManager = getInstance()
            val defAcct = acctManager.defAcct
            if (defAcct == null) return false
            if (defAcct.acct == "") return false
            if (defAcct.homeId == null) return false
            if (defAcct.homeId == "") return false
            if (defAcct.rtpServer == null) return false
            if(defAcct.rtpServer == "") return false
            return true
        }
    }
    /**
     * Returns the live map under a read-only type, so callers see later additions and removals.
     */
    fun getAcctListMap():Map<String, VtkAcct>{
        return acctMap
    }

    // CoreListener
    private val coreListener: CoreListenerStub = object : CoreListenerStub() {
        // Detaches itself once the checked config reaches Ok or Failed; other states keep it
        // attached. addToLinphone attaches it again for each new account.
        override fun onRegistrationStateChanged(
            core: Core,
            cfg: ProxyConfig,
            state: RegistrationState,
            message: String
        ) {
            if (cfg == proxyConfigToCheck) {
                Log.i("[Assistant] [Generic Login] Registration state is $state: $message")
                if (state == RegistrationState.Ok) {
                    core.removeListener(this)
                } else if (state == RegistrationState.Failed) {
                    core.removeListener(this)
                }
            }
        }
    }

    /**
     * XML defaults are loaded before the account creator is made, and loading accounts also
     * registers each one with Linphone, through coreListener, which must be built first.
     */
    init {
        val core = VDPApplication.coreContext.core
        core.loadConfigFromXml(VDPApplication.corePreferences.defaultValuesPath)
        val xmlRpcServerUrl = VDPApplication.corePreferences.xmlRpcServerUrl
        accountCreator = VDPApplication.coreContext.core.createAccountCreator(xmlRpcServerUrl)
        accountCreator.setLanguage(Locale.getDefault().language)

        // accountCreator must already be assigned here, because loadAccts can reach addToLinphone,
        // which resets and fills it.
        loadAccts()
    }

    private fun clearLinphoneAcct(){
        VDPApplication.coreContext.core.clearProxyConfig()
    }
    /**
     * Rebuilds the core's proxy list from acctMap alone, so configs for accounts no longer in the
     * map are dropped.
     */
    private fun syncLinhoneAcct(){
        clearLinphoneAcct()
        for (item in acctMap) {
            addToLinphone(item.value)
        }
    }
    /**
     * Replaces any config for this account with a fresh one from the shared accountCreator. The
     * reset and the XML reload clear the previous account's fields before the new ones are set.
     */
    private fun addToLinphone(acct: VtkAcct){
        val core = VDPApplication.coreContext.core
        println("[VtkAcctManagement] before add ,proxyConfigSize=${core.getProxyConfigList().size}")
        // Stops after the first match, because removing a config shifts the list being indexed.
        for (index in 0 until core.getProxyConfigList().size) {
            val proxyConfig = core.getProxyConfigList()[index]
            val authInfo = proxyConfig.findAuthInfo()
            if (authInfo != null && authInfo.getUsername() == acct.acct) {
                core.removeProxyConfig(proxyConfig)
                break
            }
        }
        // Attached before the config exists so that its first registration event is seen; it is
        // detached again if creation fails.
        VDPApplication.coreContext.core.addListener(coreListener)

        accountCreator.reset()
        accountCreator.setLanguage(Locale.getDefault().language)
        VDPApplication.coreContext.core.loadConfigFromXml(VDPApplication.corePreferences.defaultValuesPath)

        val username = acct.acct
        accountCreator.setUsername(username)
        val password = acct.acctPwd
        accountCreator.setPassword(password)
        val domain = acct.server
        accountCreator.setDomain(domain)
        val name = acct.name
        accountCreator.setDisplayName(name)
        accountCreator.setTransport(TransportType.Udp)
        acct.newRTP = false
        val cfg = accountCreator.createProxyConfig()
        // Assigned before the null check, so a failed creation leaves proxyConfigToCheck null.
        proxyConfigToCheck = cfg
        if (cfg == null) {
            Log.e("[VtkAcctManagement] [Generic Login] Account creator couldn't create proxy config")
            VDPApplication.coreContext.core.removeListener(coreListener)
            return
        }
        // Only the first config added to an empty core becomes the default; updateDefAcct later
        // aligns it with defAcct.
        if (core.getDefaultProxyConfig() == null) {
            core.setDefaultProxyConfig(cfg)
        }
        cfg.setPushNotificationAllowed(false)
        VDPApplication.corePreferences.serviceNotificationVisibility = true
        VDPApplication.coreContext.notificationManager.startForeground()
        VDPApplication.corePreferences.firstLaunchSuccessful()
        Log.i("[VtkAcctManagement] [Generic Login] Proxy config created")
        println("[VtkAcctManagement] after add ,proxyConfigSize=${core.getProxyConfigList().size}")
    }
    /**
     * After removal, if the core has no default, the first remaining config is promoted. Example:
     * with configs A, B and C where A is the default, removing A makes B the default.
     */
    private fun removeFromLinphone(acct: VtkAcct){
        val core = VDPApplication.coreContext.core
        println("[VtkAcctManagement] before remove ,proxyConfigSize=${core.getProxyConfigList().size}")
        for (index in 0 until core.getProxyConfigList().size) {
            val proxyConfig = core.getProxyConfigList()[index]
            val authInfo = proxyConfig.findAuthInfo()
            if (authInfo != null && authInfo.getUsername() == acct.acct) {
                core.removeProxyConfig(proxyConfig)
                break
            }
        }
        println("[VtkAcctManagement] after remove ,proxyConfigSize=${core.getProxyConfigList().size}")
        if (core.getDefaultProxyConfig()==null) {
            if (core.getProxyConfigList().size > 0){
                core.setDefaultProxyConfig(core.getProxyConfigList()[0])
            }
        }
        if (core.getDefaultProxyConfig() != null){
            val authInfo = core.getDefaultProxyConfig()!!.findAuthInfo()
            println("[VtkAcctManagement] default acct: ${authInfo!!.getUsername()}")
        }
        return
    }
    /**
     * readText sits outside the try, so a read error reaches the caller and skips the cleanup
     * below. A missing "tokenSaved" or "tokenSavedTime" key gives false or "". Each name in
     * "accounts" is loaded from name plus ".dat", and entries whose load fails are skipped.
     */
    private fun importFromFile(acctFile: File) {
        acctMap.clear()
        val acctsTestString = acctFile.readText(Charsets.UTF_8)
        try{
            val acctsJO = JSONObject(acctsTestString)
            tokenSaved = if(acctsJO.has("tokenSaved")) acctsJO.getBoolean("tokenSaved") else false
            tokenSavedTime = if(acctsJO.has("tokenSavedTime")) acctsJO.getString("tokenSavedTime") else ""
            if (acctsJO.has("accounts")) {
                val acctJa: JSONArray = acctsJO.getJSONArray("accounts")
                for (index in 0 until acctJa.length()) {
                    val fileName = acctJa.getString(index) + ".dat"
                    var acct = VtkAcct()
                    if (acct.loadFromFile(fileName)) {
                        acctMap[acct.acct] = acct
                    }
                }
                if (acctsJO.has("defAcct")) {
                    // If the saved name is not in acctMap, defAcct stays null and the check below
                    // picks the first loaded account, which is the first one in the "accounts"
                    // array.
                    var acctHomeId: Any = acctsJO.get("defAcct")
                    if (acctHomeId != "") {
                        defAcct = acctMap[acctHomeId.toString()]
                    }
                }
                if ((defAcct == null) && (acctMap.isNotEmpty())) {
                    defAcct = acctMap.values.elementAt(0)
                }
            }
            // Appends to pendingDelAccts without clearing it; during construction the list starts
            // empty.
            if (acctsJO.has("pendingDelAccts")) {
                val peddingDelJA: JSONArray = acctsJO.getJSONArray("pendingDelAccts")
                for (index in 0 until peddingDelJA.length()) {
                    val peddingDelJO: JSONObject = peddingDelJA.getJSONObject(index)
                    val pendingAcct = VtkAcct()
                    pendingAcct.acct = peddingDelJO.getString("acctName")
                    pendingAcct.rtpServer = peddingDelJO.getString("rtpServer")
                    pendingDelAccts.add(pendingAcct)
                }
            }
            // Linphone is synced only after the whole file parses. The catch clears configs, the
            // map and defAcct, but any tokenSaved or pending entries read before the error remain.
            syncLinhoneAcct()
        }catch (e: Exception){
            e.printStackTrace()
            clearLinphoneAcct()
            acctMap.clear()
            defAcct = null
        }
    }
    /**
     * Moves a single account from VtkAcct.loadAcct into the map and makes it the default. Writing
     * the index means the next start takes the importFromFile path. An empty acct writes nothing.
     */
    private fun importOld(){
        acctMap.clear()
        var acct = VtkAcct()
        acct.loadAcct()
        if (acct.acct != ""){
            acctMap[acct.acct] = acct
            defAcct = acct
            saveAccts()
        }
    }
    private fun loadAccts() {
        val appDir = VDPApplication.coreContext.applicationContext.dataDir
        val acctListFile = File(appDir, "accounts")
        if (acctListFile.exists()) {
            importFromFile(acctListFile)
        }else{
            importOld()
        }
    }
    /**
     * Writes the full state, for example
     * {"defAcct":"a1","tokenSaved":false,"tokenSavedTime":"","accounts":["a1"],"pendingDelAccts":[{"acctName":"a0","rtpServer":"r"}]}.
     * Accounts with an empty acct are left out of "accounts".
     */
    fun saveAccts(){
        val acctListJO: JSONObject = JSONObject()
        val defAcctJV = if(defAcct != null) defAcct!!.acct else ""
        acctListJO.put("defAcct",defAcctJV)
        acctListJO.put("tokenSaved",tokenSaved)
        acctListJO.put("tokenSavedTime", tokenSavedTime)
        var acctListJA: JSONArray = JSONArray()
        for (item in acctMap) {
            if (item.value.acct != "") {
                acctListJA.put(item.value.acct)
            }
        }
        acctListJO.put("accounts", acctListJA)
        val peddingDelJA: JSONArray = JSONArray()
        for (item in pendingDelAccts) {
            val pendingDelJO: JSONObject = JSONObject()
            pendingDelJO.put("acctName",item.acct)
            pendingDelJO.put("rtpServer",item.rtpServer)
            peddingDelJA.put(pendingDelJO)
        }
        acctListJO.put("pendingDelAccts",peddingDelJA)

        val acctsTestString: String = acctListJO.toString()
        val appDir = VDPApplication.coreContext.applicationContext.dataDir
        val acctListFile: File = File(appDir, "accounts")
        if (acctListFile.exists()) {
            acctListFile.delete()
        }
        acctListFile.createNewFile()
        acctListFile.writeText(acctsTestString, Charsets.UTF_8)
    }

    /**
     * Map, default, Linphone and account file are updated first. refreshRegisters then saves the
     * index and clears the token marks.
     */
    fun addAcct(acct: VtkAcct){
        acctMap[acct.acct] = acct
        if (defAcct == null) defAcct = acct
        addToLinphone(acct)
        acct.saveToFile()
        refreshRegisters()
    }
    /**
     * An unknown name changes nothing, but the token marks are still reset and a token update is
     * still started.
     */
    fun removeAcct(acctName: String){
        val acct = acctMap[acctName]
        if (acct != null){
            val pendingDelAcct = VtkAcct()
            pendingDelAcct.acct = acct.acct
            pendingDelAcct.rtpServer = acct.rtpServer
            pendingDelAccts.add(pendingDelAcct)
            removeFromLinphone(acct)
            acctMap.remove(acctName)
            acct.removeFile()
            if (defAcct == acct){
                // The new default is the earliest inserted account that remains, or null when none
                // remain.
                defAcct = if (acctMap.size > 0) acctMap[acctMap.keys.toList()[0]] else null
            }
        }
        refreshRegisters()
        RefreshRegisterToken(true)
    }
    fun getAcctByName(acctName: String):VtkAcct?{
        return acctMap[acctName]
    }
    /**
     * Changes only the in-memory default. The Linphone default follows through updateDefAcct, and
     * the file through the next saveAccts.
     */
    fun switchDefault(acctName: String){
        val acct = acctMap[acctName]
        if (acct != null){
            defAcct = acct
        }
    }
    /**
     * Returns the first non-empty name found, in map order, or "" when no account knows the
     * address.
     */
    fun findDSNameByAddr(addr: String):String{
        for (item in acctMap) {
            val dsName = item.value.findDSNameByAddr(addr)
            if (dsName != ""){
                return dsName
            }
        }
        return ""
    }
    /**
     * Matches either an account's own acct name or a DS item address under that account.
     */
    fun findIncomingAcct(addr: String):VtkAcct?{
        for (item in acctMap) {
            if (item.value.acct == addr) {
                return item.value
            } else {
                if (item.value.findDSItemByAddr(addr) != null) {
                    return item.value
                }
            }
        }
        return null
    }
    fun acctCount():Int{
        return acctMap.size
    }
    fun haveTestAcct():Boolean{
        val testAcct = getAcctByName("0e001a2b99d7")
        return testAcct != null
    }
    /**
     * Does nothing if the fixed-name test account exists. Otherwise it is added like addAcct, then
     * a token update is started.
     */
    fun addTestAcct(){
        if (haveTestAcct()) return
        val testAcct = VtkAcct()
        testAcct.name = "Test"
        testAcct.acct = "0e001a2b99d7"
        testAcct.acctPwd = "TEST_ACCOUNT_PASSWORD"
        testAcct.server = "sip.example:5068"
        testAcct.homeId = "04001a2b99d7"
        testAcct.homePwd = ""
        testAcct.callCode = "2000"
        testAcct.monitorCode = "1000"
        testAcct.sysType = "DX"
        testAcct.sysVersion = "1.0"
        testAcct.tokenSaved = false
        testAcct.tokenSavedTime = ""
        acctMap[testAcct.acct] = testAcct
        addToLinphone(testAcct)
        testAcct.saveToFile()
        if (defAcct == null) defAcct = testAcct
        refreshRegisters()
        RefreshRegisterToken(true)
    }
    /**
     * Queues every account for deletion before the map is emptied, so each still gets its deletion
     * entry.
     */
    fun clearAcct(){
        tokenSaved = false
        for (item in acctMap) {
            val pendingDelAcct = VtkAcct()
            pendingDelAcct.acct = item.value.acct
            pendingDelAcct.rtpServer = item.value.rtpServer
            pendingDelAccts.add(pendingDelAcct)
        }
        acctMap.clear()
        defAcct = null
        clearLinphoneAcct()
        refreshRegisters()
        RefreshRegisterToken(true)
    }
    /**
     * True when the manager's mark is off, the time is empty, deletions are pending, more than 7
     * days have passed, or any account is unsaved or needs an update. Example: saved at 10:00 on
     * day 1 gives an endDate of 10:00 on day 8, and any later moment returns true.
     */
    fun isNeedUpdateRegister():Boolean{
        if (!tokenSaved) return true
        if ("" == tokenSavedTime) return true
        if (pendingDelAccts.size > 0) return true
        val sdf = SimpleDateFormat("dd-MM-yyyy-HH-mm-ss")
        // A time not in this pattern makes parse throw, so it must match the format written by
        // saveTokenMark.
        val date: Date = sdf.parse(tokenSavedTime)!!
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)
        cal.add(Calendar.DATE, 7)
        val endDate: Date = cal.getTime()
        val currDate = Date()
        if (currDate.compareTo(endDate) > 0){
            return true
        }
        for (item in acctMap) {
            if (!item.value.tokenSaved) return true
            if (item.value.getTokenNeedUpdate()) return true
        }
        return false
    }

    fun RefreshRegisterToken(force: Boolean){
        TokenReg.UpdateRegister()
    }
    /**
     * The manager mark is cleared and saved first, then each account's mark is cleared and saved
     * through its own saveTokenMark.
     */
    fun refreshRegisters(){
        //清除上次Token Saved标记
        tokenSaved = false
        saveAccts()
        for (item in acctMap) {
            item.value.tokenSaved = false
            item.value.saveTokenMark()
        }
    }
    /**
     * Makes the Linphone default the config whose auth username equals defAcct.acct. With no
     * match, the current default stays.
     */
    fun updateDefAcct(){
        if (defAcct == null) return
        val core = VDPApplication.coreContext.core
        for (index in 0 until core.getProxyConfigList().size) {
            val proxyConfig = core.getProxyConfigList()[index]
            val authInfo = proxyConfig.findAuthInfo()
            if (authInfo != null && authInfo.getUsername() == defAcct!!.acct) {
                core.setDefaultProxyConfig(proxyConfig)
                return
            }
        }
    }
    /**
     * Stamps the current time in the pattern that isNeedUpdateRegister parses, and saves it with
     * tokenSaved set to true.
     */
    fun saveTokenMark(){
        val sdf = SimpleDateFormat("dd-MM-yyyy-HH-mm-ss")
        tokenSaved = true
        tokenSavedTime = sdf.format(Date())
        saveAccts()
    }
    /**
     * Removes the oldest queued deletion and saves. An empty queue changes and writes nothing.
     */
    fun removeTopDelPending(){
        if (pendingDelAccts.size > 0){
            pendingDelAccts.removeAt(0)
            saveAccts()
        }
    }
}
