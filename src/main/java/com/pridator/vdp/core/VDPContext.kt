/*
 * Owns the linphone Core and turns its call events into the app's door-phone flow: it starts and
 * stops the Core, watches registration, global and call state changes, and opens the incoming,
 * outgoing or monitor activity that fits each call. Each call gets a media server thread, and its
 * login and device notifications decide whether video and press-to-talk audio go to the cloud
 * media host or to a local device found by multicast search. Many methods read and write the same
 * shared state to make per-call choices: the account manager's incoming, outgoing and door-station
 * slots, monData, multicastSearchData and currCallViewType. Door commands go out as in-call DTMF,
 * through the media server, or both, depending on the call's new-RTP flag and the server's login
 * state. A separate cloud proxy is kept in VDPApplication.defNetProxy and is rebuilt when the
 * account's server or home id changes. start() must run before calls arrive, and stop() removes
 * the listeners it installed.
 */
package com.pridator.vdp.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.call.views.VdoorphoneGL2JNIViewOverlay
import com.pridator.vdp.call.views.VdoorphoneOverlay
import com.pridator.vdp.call.views.VdoorphoneTextureViewOverlay
import com.pridator.vdp.cloud.proxy.NetProxy
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.main.incomingcall.IncomingCallActivity
import com.pridator.vdp.main.incomingcall.IncomingViewActivity
import com.pridator.vdp.main.monitor.MonitorDSActivity
import com.pridator.vdp.main.monitor.MonitorDSOutgoingActivity
import com.pridator.vdp.main.monitor.MonitorIPCActivity
import com.pridator.vdp.main.monitor.MonitorIPCOutgoingActivity
import com.pridator.vdp.main.viewmodels.DTMFUtility
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import com.pridator.vdp.notifications.NotificationsManager
import com.pridator.vdp.utils.AppUtils
import com.pridator.vdp.utils.Event
import com.pridator.vdp.utils.PermissionHelper
import com.pridator.vdp.utils.VDPUtils
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.Inet6Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.linphone.core.Address
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Config
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import org.linphone.core.GlobalState
import org.linphone.core.LogLevel
import org.linphone.core.LoggingServiceListener
import org.linphone.core.MediaEncryption
import org.linphone.core.Player
import org.linphone.core.ProxyConfig
import org.linphone.core.Reason
import org.linphone.core.RegistrationState
import org.linphone.mediastream.Version

/**
 * Kotlin runs property initializers and init blocks in declaration order, so mNotificationManager
 * is built before the init block creates the Core. mWindowManager, the listeners and
 * coroutineScope come after it. Members that use core or mListener are only reached through method
 * calls, which run once construction has finished.
 */
class VDPContext(var applicationContext: Context, coreConfig: Config) {
    /**
     * Created in start() and closed and set to null in stop(), so it is null before the first
     * start and after every stop.
     */
    var logManager: LogManager? = null
    var inMonitor: Boolean = false
    var skipPermissionCheck:Boolean = false
    var videoDomain: String? = null
    var vtkAcctManager: VtkAcctManagement? = null

    val appVersion: String by lazy {
        "1.5.0 (release)"
    }

    /**
     * Carries string resource ids for call errors, each wrapped in Event. Writers use setValue,
     * which LiveData requires to run on the main thread. It is set by both startCall overloads and
     * by the Error and declined-End branches of the call listener.
     */
    val callErrorMessageResourceId: MutableLiveData<Event<Int>> by lazy {
        MutableLiveData<Event<Int>>()
    }

    /**
     * Set to true only in stop(); nothing shown here sets it back to false.
     */
    var stopped: Boolean = false

    val core: Core

    val vdpManager: VDPManager
    /**
     * Holds the player created most recently by the player getter. Each read of player replaces
     * it.
     */
    var sharedPlayer: Player? = null
    val mediaServer get() = mediaServerThread?.mediaServer
    /**
     * Every read creates a new local player rather than returning a cached one. It picks the last
     * playback-capable speaker in the device list, falls back to the last earpiece, and passes
     * null when neither exists. It goes through VDPApplication.coreContext.core and not this.core
     * directly.
     */
    val player: Player? get() {
        var speaker: String? = null
        var earpiece: String? = null
        for (audioDevice in VDPApplication.coreContext.core.audioDevices) {
            if (audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                if (audioDevice.type == AudioDevice.Type.Speaker) {
                    speaker = audioDevice.id
                } else if (audioDevice.type == AudioDevice.Type.Earpiece) {
                    earpiece = audioDevice.id
                }
            }
        }
        sharedPlayer = VDPApplication.coreContext.core.createLocalPlayer(
            speaker ?: earpiece, null, null
        )
        return sharedPlayer
    }


    /**
     * Returns true if any running process at foreground importance lists this app's package. It
     * returns false when no such process is found, including when the app runs only as a
     * background service.
     */
    fun isAppForeground(): Boolean {
        val am = applicationContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isAppForeground = false
        for (appProcess in am.runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (processName in appProcess.pkgList) {
                    if (processName == applicationContext!!.packageName) {
                        isAppForeground = true
                    }
                }
            }
        }
        return isAppForeground
    }

    /**
     * Maps linphone levels to android.util.Log levels: Debug to d, Message to i, Warning to w,
     * Error to e. Every other level, such as Fatal or Trace, goes to wtf. stop() removes this
     * listener when the useJavaLogger preference is set.
     */
    private val mJavaLoggingService = LoggingServiceListener { _, domain, lev, message ->
        when (lev) {
            LogLevel.Debug -> Log.d(domain, message)
            LogLevel.Message -> Log.i(domain, message)
            LogLevel.Warning -> Log.w(domain, message)
            LogLevel.Error -> Log.e(domain, message)
            else -> Log.wtf(domain, message)
        }
    }

    val javaLoggingService: LoggingServiceListener get() = mJavaLoggingService

    /**
     * Built during construction. start() tells it the core is ready and stop() destroys it.
     */
    private val mNotificationManager = NotificationsManager(applicationContext)

    val notificationManager: NotificationsManager get() = mNotificationManager

    var sharedViewModel: SharedMainViewModel? = null

    /**
     * Listeners are called in the order they were added, each time the global state becomes On. A
     * listener added twice is called twice, and remove() drops only one copy.
     */
    private val mCoreStartedListeners = ArrayList<CoreStartedListener>()
    interface CoreStartedListener {
        fun onCoreStarted()
    }

    fun addCoreStartedListener(listener: CoreStartedListener) {
        mCoreStartedListeners.add(listener)
    }

    fun removeCoreStartedListener(listener: CoreStartedListener) {
        mCoreStartedListeners.remove(listener)
    }

    /**
     * Set when processIncomingCall starts vibration. It is cleared when a call reaches Connected
     * or when the last call ends, so vibrator.cancel() only runs when vibration was actually
     * started.
     */
    private var isVibrating: Boolean = false
    /**
     * Written only by phoneStateListener. It is true while the phone is ringing or off hook, and
     * an incoming VoIP call that arrives while it is true is declined as busy.
     */
    private var gsmCallActive: Boolean = false

    /**
     * The manager is created before the Core. The Core is built from the config passed to the
     * constructor, and log collection is pointed at the app's files directory so collected logs
     * share storage with the other core files.
     */
    init {
        this.vdpManager = VDPManager(applicationContext)
        val core = Factory.instance().createCoreWithConfig(coreConfig, applicationContext)
        this.core = core

        Factory.instance().setLogCollectionPath(applicationContext.filesDir.absolutePath)
        VDPUtils.configureLoggingService(true, applicationContext.getString(R.string.app_name))
    }

    //call overlay
    private var mWindowManager: WindowManager =
        applicationContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Holds at most one overlay. createCallOverlay removes any existing one before adding a new
     * one, and removeCallOverlay always leaves this null.
     */
    private var callOverlay: VdoorphoneOverlay? = null

    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs the lambda on coroutineScope, which uses the Main dispatcher with a SupervisorJob. A
     * failure in one launched block therefore does not cancel other blocks started on the same
     * scope.
     */
    fun checkIfForegroundServiceNotificationCanBeRemovedAfterDelay(delayInMs: Long) {
        coroutineScope.launch(block = checkIfForegroundServiceNotificationCanBeRemovedAfterDelayLambda(delayInMs, this@VDPContext))
    }

    /**
     * Returns the first call in core.calls that is in an outgoing setup state or has outgoing
     * direction, or null if there is none. The direction test means an outgoing monitor call that
     * is already connected or streaming also counts.
     */
    fun findOutgoingCall(): Call? {
        for (call in core.calls) {
            if (call.state == Call.State.OutgoingInit
                || call.state == Call.State.OutgoingProgress
                || call.state == Call.State.OutgoingRinging
                || call.dir == Call.Dir.Outgoing
            )
                return call
        }
        return null
    }

    /**
     * Handles an incoming call after the caller has stored the matching account in
     * VtkAcctManagement.incomingAcct. It replaces any media server thread with one logged in for
     * this call, starts vibration when this is the only call, shows the incoming screen when
     * allowed, schedules auto answer, and marks the incoming log. If incomingAcct is null, the
     * cast near the end throws.
     */
    fun processIncomingCall(call: Call) {
        currCallViewType = CallViewType.INCOMING

        // startMediaServerThread does nothing while a thread exists, so the old thread has to be
        // stopped first or the new call's credentials would never be used.
        if (mediaServerThread != null) {
            stopMediaServerThread()
        }

        startMediaServerThreadForIncoming(call)
        // Vibration runs only for the first call and only when the ringer is in normal or vibrate
        // mode. A silent ringer or a second concurrent call skips it.
        if (core.callsNb == 1 && VDPApplication.corePreferences.vibrateWhileIncomingCall) {
            val audioManager =
                applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val ringerMode = audioManager.ringerMode
            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                val vibrator =
                    applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    org.linphone.core.tools.Log.i("[Context] Starting incoming call vibration")
                    Compatibility.vibrate(vibrator)
                    isVibrating = true
                }
            }
        }

        if (Version.sdkStrictlyBelow(Build.VERSION_CODES.N) || isAppForeground()) {
            // Starting SDK 24 (Android 7.0) apps can't start their own Activity if in background
            onIncomingReceived()
        }

        // A delay of 0 answers at once on the current thread. Any other value posts the answer to
        // the main looper, so a delay of 2000 calls answerCall about two seconds later with the
        // same Call object.
        if (VDPApplication.corePreferences.autoAnswerEnabled) {
            val delay =  VDPApplication.corePreferences.autoAnswerDelay
            if (delay == 0) {
                org.linphone.core.tools.Log.w("[Context] Auto answering call immediately")
                answerCall(call)
            } else {
                org.linphone.core.tools.Log.i("[Context] Scheduling auto answering in $delay milliseconds")
                Handler(Looper.getMainLooper()).postDelayed({
                    org.linphone.core.tools.Log.w("[Context] Auto answering call")
                    answerCall(call)
                }, delay.toLong())
            }
        }

        val vtkAcct =VtkAcctManagement.getInstance().incomingAcct as VtkAcct
        vtkAcct!!.markIncomingLog(call)
    }

    /**
     * Writes a busy log only when the callee username is non-null and non-empty and maps to a
     * known incoming account. Otherwise it returns without doing anything.
     */
    private fun recordIncomingBusyLog(call: Call) {
        if (call.toAddress.username == null) return
        if (call.toAddress.username!!.length == 0) return
        val acct: VtkAcct? = VtkAcctManagement.getInstance().findIncomingAcct(call.toAddress.username!!)
        if (acct == null) return
        acct!!.recordIncomingBusyLog(call)
    }

    /**
     * The order matters. The listener is added before core.start() so early state callbacks reach
     * it. The background hint and the legacy push flag are set before start so the core sees them
     * while starting. configureCore runs after start. The phone state listener is registered only
     * when READ_PHONE_STATE has been granted, and without it gsmCallActive stays false.
     */
    fun start(isPush: Boolean = false) {
        org.linphone.core.tools.Log.i("[Context] Starting")

        logManager = LogManager(applicationContext!!)

        core.addListener(mListener)
        if (isPush) {
            org.linphone.core.tools.Log.i("[Context] Push received, assume in background")
            core.enterBackground()
        }

        core.config.setBool("net","use_legacy_push_notification_params",true)

        core.start()

        configureCore()

        if (PermissionHelper.required(applicationContext).hasReadPhoneState()) {
            // Listen for phone state to refuse incoming calls while a GSM call is active
            val tm =
                applicationContext!!.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager
            org.linphone.core.tools.Log.i("[Context] Registering phone state listener")
            tm.listen(
                phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )
        }

        org.linphone.core.tools.Log.i(
            "[Context] Starting, push status is ",
            isPush
        )

        vdpManager.startLibLinphone()


        mNotificationManager.onCoreReady()
    }


    /**
     * Undoes start() with the same permission check for the phone listener. The core listener is
     * removed after core.stop(), so state changes raised during the stop still reach mListener.
     * Afterwards the log manager is closed and dropped.
     */
    fun stop() {
        org.linphone.core.tools.Log.i("[Context] Stopping")
        if (PermissionHelper.required(applicationContext).hasReadPhoneState()) {
            val tm =
                applicationContext!!.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager
            org.linphone.core.tools.Log.i("[Context] Unregistering phone state listener")
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }

        mNotificationManager.destroy()
        vdpManager.destroy()

        if (VDPApplication.corePreferences.useJavaLogger) {
            Factory.instance().loggingService.removeListener(mJavaLoggingService)
        }
        core.stop()
        core.removeListener(
            mListener
        )
        stopped = true
        logManager?.close()
        logManager = null
    }

    /**
     * At most one thread at a time. It is set only by startMediaServerThread and cleared only by
     * stopMediaServerThread. The mediaServer getter returns null whenever this is null.
     */
    private var mediaServerThread: MediaServerThread? = null

    var multicastSearch: MulticastSearch = MulticastSearch()

    /**
     * Describes the current monitor session by type, index and monCode. callIsNewRTP,
     * updateCallIsNewRTP, onOutgoingStarted, onCallStarted and notifyImOpenVideo all branch on it.
     */
    var monData: MonData = MonData()
    /**
     * Holds the local-media search result. localFound marks that a matching device answered, and
     * localMediaApplyed keeps setNewRTPServer from applying the local video route a second time.
     */
    var multicastSearchData: MulticastSearchData = MulticastSearchData()


    private val mediaServerListener = object : MediaServerListenerStub() {
        // When the media server reports login, the routes are applied at once. Exceptions are
        // caught and printed so a failed routing step does not break the server's callback.
        override fun onLogined(audioPort: Int, videoPort: Int) {
            try {
                setNewRTPServer()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onServerCmdRecv(cmdBuf: ByteArray, cmdLen: Int) {
            // Little-endian command id; 0x4000 is handled as a device control command
            if (cmdLen < 2 || cmdBuf.size < 2) {
                return
            }
            // Example: bytes 0x00, 0x40 give 0 + 256 × 64 = 16384, which equals cmdDev and
            // forwards the buffer. Bytes 0x01, 0x40 give 16385 and are ignored.
            val cmdInt = cmdBuf[0].toUByte() + 256u * cmdBuf[1].toUByte()
            val cmdDev = 16384u
            if (cmdInt == cmdDev){
                onDevCtrlCmdReceived(cmdBuf, cmdLen)
            }
        }
    }

    /**
     * Parses a device control command. Bytes 4–5 hold a little-endian sub-command, and 1 means
     * notify. Bytes 8–9 hold the notify code, and code 1 means the device uses new RTP. The usable
     * length is the smaller of cmdLen and the buffer size, and it must be at least 6 to read the
     * sub-command and 10 to read the code. Example: byte 8 = 1 and byte 9 = 0 store new RTP as
     * true and then apply the server routes. Any other code stores false and changes no routes.
     */
    public fun onDevCtrlCmdReceived(cmdBuf: ByteArray, cmdLen: Int){
        val mediaServer = mediaServer ?: return

        val availableLen = minOf(cmdLen, cmdBuf.size)
        if (availableLen < 6) {
            return
        }
        val devCtrlCmd = cmdBuf[4].toUByte() + 256u * cmdBuf[5].toUByte()
        val devCtrlNotify = 1u
        if (devCtrlCmd == devCtrlNotify){
            if (availableLen < 10) {
                return
            }
            val notifyCode = cmdBuf[8].toUByte() + 256u * cmdBuf[9].toUByte()

            val newRTP = notifyCode == 1u
            // Without an active account on the media server there is nowhere to store the flag, so
            // the notify is dropped.
            val activeAcct = mediaServer.activeAcct ?: return
            updateCallIsNewRTP(activeAcct, newRTP, mediaServer.callViewType)
            if (newRTP) {
                Log.d("MediaServer", "NewRTP = True")
                try {
                    setNewRTPServer()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the media server login from the bound incoming account: its RTP server, account name
     * and password. The caller's username is used as the related account, with the matched door
     * station's password, or an empty string when no station matched. It returns silently when no
     * incoming account is bound. A null caller username, server IP or password throws.
     */
    public fun startMediaServerThreadForIncoming(call : Call){
        Log.d("MediaServer", "start for incoming")

        val relAcct = call.remoteAddress.username!!
        val acct = VtkAcctManagement.getInstance().incomingAcct ?: return
        val server = acct.rtpServerIP!!
        val userName = acct.acct
        val userPwd = acct.acctPwd!!
        val ds = VtkAcctManagement.getInstance().incomingDS
        val dsPassword = if (ds != null) ds.acctPwd!! else ""

        startMediaServerThread(
            server,
            acct.sysType,
            acct.sysVersion,
            userName,
            userPwd,
            relAcct,
            dsPassword,
            acct,
            CallViewType.INCOMING
        )
    }

    /**
     * Does nothing if a thread already exists, so callers that need new parameters must call
     * stopMediaServerThread first. The control port is fixed at 8850. Every login field and the
     * listener are set before start(), so the thread has its full configuration from the first
     * login attempt.
     */
    fun startMediaServerThread(
        server: String,
        sysType: String,
        sysVersion: String,
        acct: String,
        acctPwd: String,
        relAcct: String,
        relAcctPwd: String?,
        activeAcct: VtkAcct,
        callViewType: CallViewType
    ) {
        println("start Media Server")

        if (mediaServerThread != null) {
            return
        }

        val mediaServerThread = MediaServerThread(
            server,
            8850
        )
        this.mediaServerThread = mediaServerThread

        val mediaServer = mediaServerThread.mediaServer
        mediaServer.acct = acct
        mediaServer.acctPwd = acctPwd
        mediaServer.sysType = sysType
        mediaServer.sysVersion = sysVersion
        mediaServer.relAcct = relAcct
        mediaServer.relAcctPwd = relAcctPwd
        mediaServer.activeAcct = activeAcct
        mediaServer.callViewType = callViewType

        mediaServer.addListener(mediaServerListener)
        mediaServerThread.start()
    }

    /**
     * The listener is removed first so the stopping thread can no longer trigger route changes.
     * The thread is then flagged and interrupted, and the caller polls every 5 ms for up to 2000
     * ms for it to stop running. After that the reference is dropped either way, so a thread that
     * has not finished is no longer tracked.
     */
    fun stopMediaServerThread() {
        println("stop Media Server")
        val thread = mediaServerThread ?: return

        thread.mediaServer.removeListener(mediaServerListener)
        thread.exit = true
        thread.interrupt()
        val timeStart = SystemClock.uptimeMillis()
        while (thread.isRunning && (SystemClock.uptimeMillis() - timeStart) < 2000) {
            Thread.sleep(5)
        }

        mediaServerThread = null
    }

    public fun startMulticastSearch(){
        multicastSearch.bind()
    }

    public fun stopMulticastSearch(){
        multicastSearch.stop()
    }

    /**
     * The bytes are decoded as UTF-8 and every NUL character becomes ';' before the text is split
     * into entries. Only entries that split into exactly two parts become key/value pairs. A
     * repeated key keeps its last value.
     */
    public fun ByteArrayToMap(byteArray: ByteArray): MutableMap<String, String> {
        val strBuff = String(byteArray, Charsets.UTF_8).replace(0.toChar(), ';')
        val valueMap = mutableMapOf<String, String>()
        strBuff.split(*charArrayOf()).forEach {
            val entry = it.split(*charArrayOf())
            if (entry.size == 2) {
                valueMap[entry[0]] = entry[1]
            }
        }
        return valueMap
    }


    /**
     * Needs a non-null SIP id and a Wi-Fi connection. It binds the search socket, sends a search
     * on ports 28080/28081, then blocks the calling thread, polling localFound about every
     * millisecond for up to 500 rounds. Because of sleep granularity, that is at least about half
     * a second when nothing answers. The answer arrives through OnLocalMediaMulticastSearchReturn.
     * If localFound is already true, the loop exits at once.
     */
    public fun searchLocalMedia(sipID: String?, isIncoming: Boolean) {

        sipID ?: return
        if (!isWifiConnected()) return

        multicastSearch.bind()

        val searchSipID = sipID
        multicastSearch.searchBysipID(
            false,
            searchSipID,
            28080,
            28081
        )

        val timeBegin = SystemClock.uptimeMillis()
        var i = 0
        while (i < 500) {
            if (multicastSearchData.localFound) break

            Thread.sleep(1)
            i += 1
        }

        val timeSpan = SystemClock.uptimeMillis() - timeBegin
        if(!multicastSearchData.localFound) {
            org.linphone.core.tools.Log.d("Local media not found, time= $timeSpan")
        } else {
            org.linphone.core.tools.Log.d("Local media found, time= $timeSpan  v-port=${multicastSearchData.vidioPort}")
        }
    }

    /**
     * Accepts a response only if the request id is set and equals the responder's SIP id, the
     * control code is the search-local-media reply, the return code is 0, there is a payload, and
     * no device has been found yet. So the first valid reply wins and later ones are ignored. A
     * missing port value becomes 0, a missing address becomes the text "null", and a non-numeric
     * port throws.
     */
    public fun OnLocalMediaMulticastSearchReturn(host: String, hostPort: Int, sipID: String, ctrlCode: Int, retCode: Int, dataLen: Int, cmdData: ByteArray?) {

        if (multicastSearchData.reqSipID.length == 0) {
            return
        }

        if (multicastSearchData.reqSipID != sipID) {
            return
        }

        if (ctrlCode != MulticastCmd.MulticastCmd_SearchLocalMedia_Rsp.value) {
            return
        }

        if (retCode != 0) {
            return
        }

        if (dataLen == 0 || cmdData == null || cmdData.size == 0)
            return

        if (multicastSearchData.localFound) {
            return
        }

        val valueMap = ByteArrayToMap(cmdData)

        multicastSearchData.videoIP = valueMap[""].toString()
        multicastSearchData.vidioPort = valueMap[""]?.toInt() ?: 0
        multicastSearchData.audioIP = valueMap[""].toString()
        multicastSearchData.audioPort = valueMap[""]?.toInt() ?: 0
        multicastSearchData.host = host
        multicastSearchData.hostPort = hostPort
        multicastSearchData.localFound = true
        multicastSearchData.localMediaApplyed = false

        // The video route is applied right away, to the responding host on the parsed video port,
        // and local video is bound to port 28080. Marking it applied stops setNewRTPServer from
        // sending the same route again.
        core.vtkVideoCtrl(1, host, multicastSearchData.vidioPort)
        core.setVideoLocalAddr("0.0.0.0", 28080)
        multicastSearchData.localMediaApplyed = true
        org.linphone.core.tools.Log.d("local media search found ${multicastSearchData.vidioPort}")
    }

    //加上了@Synchronized标记，表明函数在多线程环境中是同步的.
    @Synchronized
    fun startVtkVideo(): Int{

        // Returns -1 when no media server thread is running. Otherwise it asks the core to send
        // video to the thread's host on the server's video port and returns the core's result.
        // @Synchronized locks on this VDPContext, so it only serializes with the other
        // synchronized methods here.
        mediaServerThread ?: return -1

        return core.vtkVideoCtrl(1, mediaServerThread!!.host, mediaServer!!.getVideoPort())
    }

    /**
     * Mode 0 with a wildcard address and port 0 stops the video stream. The call-end path calls
     * this several times in a row, which it tolerates.
     */
    @Synchronized
    fun stopVtkVideo(){
        core.vtkVideoCtrl(0, "0.0.0.0", 0)
    }

    /**
     * Sends monCode followed by '#', so monCode 3 sends "3#". In-call DTMF with code 2 is skipped
     * only when the call uses new RTP and the media server is logged in. In every other case it is
     * sent. When a media server exists, the same code is also sent through it, so a new-RTP call
     * with a server that is not logged in gets both.
     */
    public fun notifyImOpenVideo(vtkAcct: VtkAcct) {
        val monCode = "${monData.monCode}#"

        if (callIsNewRTP(vtkAcct) && mediaServer != null) {
            if (mediaServer!!.isLogined) {
                //Do Nothing
            } else {
                DTMFUtility.SendCtrlDTMF(2, monCode)
            }
        } else {
            DTMFUtility.SendCtrlDTMF(2, monCode)
        }

        if (mediaServer != null) {
            mediaServer!!.sendDTMFCode(2, monCode, null)
        }
    }

    /**
     * Sends the open-video code only through the media server and never as in-call DTMF. Without a
     * server it does nothing.
     */
    public fun notifyImOpenVideo2(vtkAcct: VtkAcct) {
        val monCode = "${monData.monCode}#"
        if (mediaServer != null) {
            mediaServer!!.sendDTMFCode(2, monCode, null)
        }
    }

    /**
     * Same two-path rule as notifyImOpenVideo, with control code 4 and the fixed string "9#".
     */
    public fun notifyImP2T(vtkAcct: VtkAcct) {

        if (callIsNewRTP(vtkAcct) && mediaServer != null) {
            if (mediaServer!!.isLogined) {
            } else {
                DTMFUtility.SendCtrlDTMF(4, "9#")
            }
        } else {
            DTMFUtility.SendCtrlDTMF(4, "9#")
        }

        if (mediaServer != null) {
            mediaServer!!.sendDTMFCode(4, "9#", null)
        }
    }

    /**
     * Sends "1#" with code 2 as in-call DTMF unless a new-RTP call has a logged-in media server,
     * then sends door-1 unlock through the server. The callback goes only to the server, so it
     * never fires when no server is running.
     */
    @Synchronized
    fun unLock1(vtkAcct: VtkAcct, callBack: ((Int, ByteArray, Int)->Unit)?) {

        if (callIsNewRTP(vtkAcct) && mediaServer != null) {
            if (mediaServer!!.isLogined) {
                //Do Nothing
            } else {
                DTMFUtility.SendCtrlDTMF(2, "1#")
            }
        } else {
            DTMFUtility.SendCtrlDTMF(2, "1#")
        }

        mediaServer?.sendUnlock(1,  callBack)
    }

    /**
     * Same as unLock1 for door 2: "2#" as DTMF, then sendUnlock(2).
     */
    @Synchronized
    fun unLock2(vtkAcct: VtkAcct, callBack: ((Int, ByteArray, Int)->Unit)?) {
        if (callIsNewRTP(vtkAcct) && mediaServer != null) {
            if (mediaServer!!.isLogined) {
                //Do Nothing
            } else {
                DTMFUtility.SendCtrlDTMF(2, "2#")
            }
        } else {
            DTMFUtility.SendCtrlDTMF(2, "2#")
        }
        mediaServer?.sendUnlock(2, callBack)
    }

    /**
     * Goes only through the media server, with no DTMF fallback. Without a server nothing is sent
     * and the callback is never called.
     */
    @Synchronized
    fun openLight(vtkAcct: VtkAcct, callBack: ((Int, ByteArray, Int)->Unit)?) {
        mediaServer?.sendOpenLight(1, callBack)
    }

    /**
     * General form of the two-path send used by the unlock and notify methods, with any code and
     * string.
     */
    fun sendCtrlDTMF(vtkAcct: VtkAcct, code: Int, dtmfStr: String) {
        if (callIsNewRTP(vtkAcct) && mediaServer != null) {
            if (mediaServer!!.isLogined) {
                //Do Nothing
            } else {
                DTMFUtility.SendCtrlDTMF(code, dtmfStr)
            }
        } else {
            DTMFUtility.SendCtrlDTMF(code, dtmfStr)
        }

        if (mediaServer != null) {
            mediaServer!!.sendDTMFCode(code, dtmfStr, null)
        }
    }

    /**
     * Applies media routes once the server knows its ports. For a new-RTP call, video goes to the
     * local device if one was found and not yet applied, and otherwise to the cloud host when the
     * video port is non-zero. Audio for press-to-talk always goes to the cloud host when the audio
     * port is non-zero. For an old-RTP call, only the local video route is applied. Example: new
     * RTP, no local device, video port 9000 and audio port 9002 send both to the thread's host. A
     * null active account throws.
     */
    public fun setNewRTPServer() {

        if (mediaServer == null) {
            return
        }

        val host = mediaServerThread!!.host
        val activeAcct = mediaServer!!.activeAcct!!

        if (callIsNewRTP(activeAcct)) {
            if (multicastSearchData.localFound) {
                if (!multicastSearchData.localMediaApplyed) {
                    println(String.format("Set local video vi:%s vp:%d", multicastSearchData.host, mediaServer!!.getVideoPort()))
                    core.vtkVideoCtrl(1, multicastSearchData.host, mediaServer!!.getVideoPort())
                    core.setVideoLocalAddr("0.0.0.0", multicastSearchData.vidioPort)
                    multicastSearchData.localMediaApplyed = true
                }
            } else {
                // The cloud branch has no applied flag, so it sends the route again on every login
                // or new-RTP notify.
                if (mediaServer != null && mediaServer?.getVideoPort() != 0) {
                    core.vtkVideoCtrl(1, host, mediaServer!!.getVideoPort())
                    println(String.format("Set cloud video vi:%s vp:%d", host, mediaServer!!.getVideoPort()))
                }
            }

            if (mediaServer != null && mediaServer?.getAudioPort() != 0) {
                core.setP2TServer(host, mediaServer!!.getAudioPort())
                println(String.format("Set cloud audio vi:%s ap:%d", host, mediaServer!!.getAudioPort()))
            }
        } else {
            if (multicastSearchData.localFound) {
                if (!multicastSearchData.localMediaApplyed) {
                    if (mediaServer!!.getVideoPort() != 0) {
                        core.vtkVideoCtrl(1, multicastSearchData.host, mediaServer!!.getVideoPort())
                        println(String.format("Set local video vi:%s vp:%d", multicastSearchData.host, mediaServer!!.getVideoPort()))
                    }
                    // Local video is bound to the discovered port even when the server's video
                    // port is 0 and no video route was sent.
                    core.setVideoLocalAddr("0.0.0.0", multicastSearchData.vidioPort)
                    multicastSearchData.localMediaApplyed = true
                }
            }
        }
    }

    /**
     * Returns false when no media server runs or the thread's host is empty. Otherwise it sets the
     * press-to-talk target to that host and the server's audio port, which is passed on even when
     * it is 0, and returns true only if the core returns 1.
     */
    fun setP2TServer(): Boolean {
        if (mediaServer == null) {
            return false
        }
        val host =  mediaServerThread!!.host
        if (host.length == 0)
            return false
        val port = mediaServer!!.getAudioPort()
        return core.setP2TServer(host, port) == 1
    }

    /**
     * Fails before talking starts if no press-to-talk server could be set. msrtp audio is muted
     * whatever startPressToTalk returns, and the result is true only when that call returned 1.
     */
    @Synchronized
    fun startP2T(): Boolean{
        if(!setP2TServer()) {
            return false
        }

        val ret = core.startPressToTalk()
        core.muteMsrtp(true)

        return ret == 1
    }

    @Synchronized
    fun enableP2TAudioSend(enable: Boolean) {
        if (enable) {
            core.enableP2TSend(1)
        } else {
            core.enableP2TSend(0)
        }
    }

    /**
     * Stores the new-RTP flag where callIsNewRTP will read it. For an incoming call, the
     * door-station item that matches the current caller gets it, or the account when no item
     * matches. No current call means nothing is stored. For monitors, the DS or IPC item at
     * monIndex gets it, or the account for Home. An index out of range stores nothing. Every
     * stored change is saved to file.
     */
    fun updateCallIsNewRTP(vtkAcct: VtkAcct, newRTP: Boolean, callViewType: CallViewType) {
        if (callViewType == CallViewType.INCOMING) {
            val call = core.currentCall ?: return
            call.remoteAddress.username ?: return
            val item = vtkAcct.findDSItemByAddr(call.remoteAddress.username!!)
            if (item != null) {
                item.isNewRTP = newRTP
            } else {
                vtkAcct.newRTP = newRTP
            }
            vtkAcct.saveToFile()
        } else if (monData.monType == MonitorType.MonType_DS) {
            if (monData.monIndex >= 0 && monData.monIndex < vtkAcct.dsItems!!.size) {
                vtkAcct.dsItems!![monData.monIndex]!!.isNewRTP = newRTP
                vtkAcct.saveToFile()
            }
        } else if (monData.monType == MonitorType.MonType_Home) {
            vtkAcct.newRTP = newRTP
            vtkAcct.saveToFile()
        } else if (monData.monType == MonitorType.MonType_IPC) {
            if (monData.monIndex >= 0 && monData.monIndex < vtkAcct.ipcItems!!.size) {
                vtkAcct.ipcItems!![monData.monIndex]!!.isNewRTP = newRTP
                vtkAcct.saveToFile()
            }
        }
    }

    /**
     * Reads the flag written by updateCallIsNewRTP, choosing the branch by currCallViewType and
     * then monData. An incoming view with no current call, an out-of-range index, MonType_None or
     * any other type gives false. Example: DS type, monIndex 2 and two DS items give false. A null
     * caller username on an incoming call throws.
     */
    fun callIsNewRTP(vtkAcct: VtkAcct): Boolean {
        if (currCallViewType == CallViewType.INCOMING) {
            val call = core.currentCall ?: return false
            val item = vtkAcct.findDSItemByAddr(call.remoteAddress.username!!)
            if (item != null) {
                return item.isNewRTP
            } else {
                return vtkAcct.newRTP
            }
        } else if (monData.monType == MonitorType.MonType_DS) {
            if (monData.monIndex >= 0 && monData.monIndex < vtkAcct.dsItems!!.size) {
                return vtkAcct.dsItems!![monData.monIndex]!!.isNewRTP
            } else {
                return false
            }
        } else if (monData.monType == MonitorType.MonType_Home) {
            return vtkAcct.newRTP
        } else if (monData.monType == MonitorType.MonType_IPC) {
            if (monData.monIndex >= 0 && monData.monIndex < vtkAcct.ipcItems!!.size) {
                return vtkAcct.ipcItems!![monData.monIndex]!!.isNewRTP
            } else {
                return false
            }
        } else if (monData.monType == MonitorType.MonType_None) {
            return false
        }

        return false
    }

    fun isVideoCallOrConferenceActive(): Boolean {
        // In a conference it reports the conference's video setting, and a null parameter set
        // there throws. Otherwise it is true only when a current call exists with video enabled.
        return if (core.conference != null && core.isInConference) {
            core.conference?.currentParams?.videoEnabled()!!
        } else {
            val call = core.currentCall
            call != null && call.currentParams?.videoEnabled() == true
        }
    }

    /**
     * Any old overlay is removed first, so with no current call, or a call without video, the
     * screen ends up with no overlay. The OpenGL overlay is used when the core's display filter is
     * MSAndroidOpenGLDisplay, and the TextureView overlay otherwise. The overlay is placed at the
     * window's origin.
     */
    fun createCallOverlay() {
        org.linphone.core.tools.Log.i("[Service] Creating video overlay")
        if (callOverlay != null) {
            removeCallOverlay()
        }

        val call = core.currentCall ?: return
        if (!call.currentParams.videoEnabled()) return


        callOverlay = if (core.videoDisplayFilter == "MSAndroidOpenGLDisplay") VdoorphoneGL2JNIViewOverlay(applicationContext) else VdoorphoneTextureViewOverlay(applicationContext)

        val params = callOverlay!!.windowManagerLayoutParams
        params?.x = 0
        params?.y = 0

        callOverlay!!.addToWindowManager(mWindowManager, params)
    }

    fun removeCallOverlay() {
        org.linphone.core.tools.Log.i("[Service] Destroying video overlay")

        if (callOverlay != null) {
            callOverlay!!.removeFromWindowManager(mWindowManager)
            callOverlay?.destroy()
        }

        callOverlay = null
    }

    /**
     * Builds params from the call so the answer keeps the call's media setup, and adds a recording
     * path based on the caller's address. If params are null they are still passed to
     * acceptWithParams, which then falls back to the core's defaults.
     */
    fun answerCall(call: Call) {
        org.linphone.core.tools.Log.i("[Context] Answering call $call")
        val params = core.createCallParams(call)
        if (params != null) {
            params.recordFile = VDPUtils.getRecordingFilePathForAddress(call.remoteAddress!!)
        }
        call.acceptWithParams(params)
    }

    fun declineCall(call: Call) {
        org.linphone.core.tools.Log.i("[Context] Declining call $call")
        call.decline(
            Reason.Declined
        )
    }

    fun terminateCall(call: Call) {
        org.linphone.core.tools.Log.i("[Context] Terminating call $call")
        call.terminate()
    }

    /**
     * Returns the first proxy config whose auth username equals acct. Configs without auth info
     * are skipped, and null means no match.
     */
    fun findPorxyConfig(acct: String): ProxyConfig? {
        for (cfg in core.proxyConfigList) {
            val info = cfg.findAuthInfo() ?: continue
            if (info!!.username == acct) {
                return cfg
            }
        }
        return null
    }

    /**
     * A URL that cannot be parsed shows the network-unreachable message. A parsed address with no
     * proxy config for the account's name ends the call attempt silently.
     */
    fun startCall(vtkAcct: VtkAcct, to: String) {
        val address = core.interpretUrl(to ?: "")
        if (address == null) {
            org.linphone.core.tools.Log.d("[Context] Failed to parse $to, abort outgoing call")
            callErrorMessageResourceId.value =
                Event(R.string.call_error_network_unreachable)
            return
        }

        val cfg = findPorxyConfig(vtkAcct!!.acct!!)
        if (cfg !=  null)
            startCall(cfg, address)
    }

    /**
     * Aborts with a message when the network is unreachable. Otherwise video is always enabled, a
     * per-address recording path is set and the call is tied to the given proxy config. ZRTP is
     * set only when forceZRTP is true. Null params throw at the invite. The matching screen opens
     * later, when the listener sees OutgoingInit.
     */
    fun startCall(cfg: ProxyConfig, address: Address, forceZRTP: Boolean = false) {
        if (!core.isNetworkReachable) {
            org.linphone.core.tools.Log.d("[Context] Network unreachable, abort outgoing call")
            callErrorMessageResourceId.value =
                Event(R.string.call_error_network_unreachable)
            return
        }

        val params =
            core.createCallParams(null)
        if (forceZRTP && params != null) {
            params.mediaEncryption =
                MediaEncryption.ZRTP
        }
        if (params != null) {
            params.recordFile = VDPUtils.getRecordingFilePathForAddress(address)
        }
        if (params != null) {
            params.enableVideo(true)
        }

        if (params != null) {
            params.proxyConfig = cfg
        }

        org.linphone.core.tools.Log.i("[Context] Starting call " + core.inviteAddressWithParams(address, params!!))
    }

    /**
     * INCOMING is set by processIncomingCall and onIncomingReceived, and OUTGOING by
     * onOutgoingStarted. onCallStarted and callIsNewRTP choose their branch from it.
     */
    var currCallViewType: CallViewType =
        CallViewType.INCOMING

    /**
     * Audio is turned back on, since the call-end path and press-to-talk may have changed it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context and not from an Activity.
     */
    private fun onIncomingReceived() {
        core.enableAudio(true)
        currCallViewType = CallViewType.INCOMING
        val intent = Intent(applicationContext, IncomingCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext!!.startActivity(intent)
    }

    /**
     * Claims a call the listener left unclaimed. Only the first call is checked, it must still be
     * ringing or in early media, and no incoming account may be bound yet. Binding then works as
     * in the listener, and the call goes through processIncomingCall. A callee username with no
     * matching account leaves it unclaimed.
     */
    fun checkIncomingReceived() {
        if(core.callsNb == 0) return
        val call = core.calls[0]
        if (call.state == Call.State.IncomingReceived || call.state == Call.State.IncomingEarlyMedia) {
            if (VtkAcctManagement.getInstance().incomingAcct != null) return
            if (call.toAddress.username == null) return
            val acct = VtkAcctManagement.getInstance().findIncomingAcct(call.toAddress.username!!)
            if (acct != null) {
                VtkAcctManagement.getInstance().incomingAcct = acct
                VtkAcctManagement.getInstance().incomingDS = acct!!.findDSItemByAddr(call!!.remoteAddress.username!!)
                processIncomingCall(call)
            }
        }
    }

    /**
     * Opens the outgoing screen for the monitor type. DS and Home share one activity, and IPC
     * needs a non-negative index. Any other case opens nothing, but currCallViewType is still set
     * to OUTGOING.
     */
    private fun onOutgoingStarted() {
        var intent: Intent? = null
        currCallViewType = CallViewType.OUTGOING

        if (monData.monType == MonitorType.MonType_DS
            || monData.monType == MonitorType.MonType_Home) {
            intent = Intent(applicationContext, MonitorDSOutgoingActivity::class.java)
        } else if (monData.monType == MonitorType.MonType_IPC) {
            if (monData.monIndex >= 0) {
                intent = Intent(applicationContext, MonitorIPCOutgoingActivity::class.java)
            }
        }

        if (intent == null) {
            return
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext!!.startActivity(intent)
    }

    /**
     * Runs when a call connects. For an outgoing call, DS or Home opens the DS monitor screen, and
     * any other type with an index other than -1 opens the IPC screen. For an incoming call, audio
     * is enabled and the in-call incoming screen opens.
     */
    private fun onCallStarted() {
        var intent: Intent? = null
        if (currCallViewType == CallViewType.OUTGOING) {
            if (monData.monType == MonitorType.MonType_DS
                || monData.monType == MonitorType.MonType_Home) {
                intent = Intent(applicationContext, MonitorDSActivity::class.java)
            } else if (monData.monIndex != -1) {
                intent = Intent(applicationContext, MonitorIPCActivity::class.java)
            }
        } else {
            VDPApplication.coreContext.core.enableAudio(true)
            intent = Intent(applicationContext, IncomingViewActivity::class.java)
        }

        if (intent == null) {
            return
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext!!.startActivity(intent)
    }


    /**
     * Runs after core.start(). ZRTP secrets and call history go to fixed files in the app's files
     * directory, then the certificate folder and user agent are set.
     */
    private fun configureCore() {
        org.linphone.core.tools.Log.i("[Context] Configuring Core")

        core.setZrtpSecretsFile(applicationContext.filesDir.absolutePath + "/zrtp_secrets")
        core.setCallLogsDatabasePath(applicationContext.filesDir.absolutePath + "/pridator-log-history.db")
        initUserCertificates()

        computeUserAgent()

        org.linphone.core.tools.Log.i("[Context] Core configured")
    }

    private fun computeUserAgent() {
        val deviceName: String =  VDPApplication.corePreferences.deviceName
        val appName: String = applicationContext!!.resources.getString(R.string.app_name)
        // With app name A and device name D, this gives "A/1.4.9 (D) LinphoneSDK". The SDK agent
        // has the form "version (branch)".
        val userAgent = "$appName/1.4.9 ($deviceName) LinphoneSDK"
        val sdkVersion: String = applicationContext.getString(R.string.linphone_sdk_version)
        val sdkBranch: String = applicationContext.getString(R.string.linphone_sdk_branch)
        val sdkAgent = "$sdkVersion ($sdkBranch)"
        core.setUserAgent(userAgent, sdkAgent)
    }

    /**
     * Creates the certificate folder if it is missing. If that fails it only logs a message, and
     * the path is still passed to the core.
     */
    private fun initUserCertificates() {
        val userCertsPath = applicationContext!!.filesDir.absolutePath + "/user-certs"
        val f = File(userCertsPath)
        if (!f.exists()) {
            if (!f.mkdir()) {
                org.linphone.core.tools.Log.d("[Context] $userCertsPath can't be created.")
            }
        }
        core.setUserCertificatesPath(userCertsPath)
    }


    private val mListener: CoreListenerStub = object : CoreListenerStub() {
        override fun onCallCreated(core: Core, call: Call) {
            org.linphone.core.tools.Log.d("[Context] call created")
        }


        // A successful registration, or a failure with reason Unauthorized, refreshes the register
        // token when the auth username belongs to a known account. Other states and failure
        // reasons are ignored.
        override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
            if (state == RegistrationState.Ok) {
                val authInfo = cfg.findAuthInfo()
                if (authInfo != null){
                    if (VtkAcctManagement.getInstance().getAcctByName(authInfo.username!!) != null){
                        VtkAcctManagement.getInstance().RefreshRegisterToken(true)
                    }
                }
            } else if (state == RegistrationState.Failed) {
                if (cfg.error == Reason.Unauthorized) {
                    //auth error.
                    val authInfo = cfg.findAuthInfo()
                    if (authInfo != null){
                        if (VtkAcctManagement.getInstance().getAcctByName(authInfo.username!!) != null){
                            VtkAcctManagement.getInstance().RefreshRegisterToken(true)
                        }
                    }
                }
            }
        }

        override fun onGlobalStateChanged(core: Core, state: GlobalState, message: String) {
            org.linphone.core.tools.Log.i("[Context] Global state is [", state, "]")
            if (state == GlobalState.On) {
                for (listener in mCoreStartedListeners) {
                    listener.onCoreStarted()
                }
            }
        }

        // Routes each call state. Incoming calls are screened in order: GSM call, existing
        // outgoing call, unknown callee, then account binding. Setup and connect states open
        // screens. End, Released and Error clean up. Other branches handle video updates and
        // outgoing ringing.
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            org.linphone.core.tools.Log.i("[Context] Call state is [$state${core.callsNb}")
            if (state == Call.State.IncomingReceived
                || state == Call.State.IncomingEarlyMedia
            ) {
                if (gsmCallActive) {
                    org.linphone.core.tools.Log.w("[Context] Refusing the call with reason busy because a GSM call is active")
                    call.decline(Reason.Busy)
                    recordIncomingBusyLog(call)
                    return
                }

                // An outgoing monitor call is terminated so the incoming call can take over.
                // Because findOutgoingCall also matches by direction, a terminated call still
                // listed in core.calls makes the next check return, leaving the incoming call
                // unclaimed. checkIncomingReceived can claim it later.
                val outCall = VDPApplication.coreContext.findOutgoingCall()
                if (outCall != null) {
                    VDPApplication.coreContext.terminateCall(outCall)
                }

                if (findOutgoingCall() != null) {
                    org.linphone.core.tools.Log.w("[Context] wait monitor close, the call with  a monitor call is active")
                    return
                }

                core.setNortpTimeout(3000)

                // A call without a callee username, or one that maps to no known incoming account,
                // is declined with reason Unknown and ringing stops.
                if (call.toAddress.username == null) {
                    org.linphone.core.tools.Log.w("[Context] Refusing the call with reason busy because unknown incoming")
                    call.decline(Reason.Unknown)
                    core.stopRinging()
                    return
                }

                val acct = VtkAcctManagement.getInstance().findIncomingAcct(call.toAddress.username!!)
                if (acct == null) {
                    org.linphone.core.tools.Log.w("[Context] Refusing the call with reason busy because unknown incoming")
                    call.decline(Reason.Unknown)
                    core.stopRinging()
                    return
                }

                // The first incoming call binds its account and matching door station, then goes
                // through processIncomingCall. A call for a different account while one is bound
                // is declined as busy, logged, and shown as a hint with that account's name. A
                // second call for the already bound account falls through both checks and nothing
                // is done with it.
                if (VtkAcctManagement.getInstance().incomingAcct == null) {
                    VtkAcctManagement.getInstance().incomingAcct = acct!!
                    VtkAcctManagement.getInstance().incomingDS = acct!!.findDSItemByAddr(call!!.remoteAddress.username!!)
                    org.linphone.core.tools.Log.w("[Context] process incoming call ${core.callsNb}" )
                    processIncomingCall(call)
                } else if (VtkAcctManagement.getInstance().incomingAcct != null) {
                    if (acct != (VtkAcctManagement.getInstance().incomingAcct as VtkAcct)) {
                        org.linphone.core.tools.Log.w("[Context] Refusing the call with reason busy because a call is active")
                        call.decline(Reason.Busy)
                        core.stopRinging()
                        acct.recordIncomingBusyLog(call)
                        AppUtils.hintMsg(applicationContext!!.getString(
                            R.string.new_incoming_call
                        ) + ":" + acct.name)
                    }
                }
            } else if (state == Call.State.OutgoingInit) {
                onOutgoingStarted()
            } else if (state == Call.State.Connected) {
                // Vibration stops when the call connects, and onCallStarted then opens the in-call
                // screen.
                if (isVibrating) {
                    org.linphone.core.tools.Log.i("[Context] Stopping vibration")
                    val vibrator =
                        applicationContext!!.getSystemService(
                            Context.VIBRATOR_SERVICE
                        ) as Vibrator
                    vibrator.cancel()
                    isVibrating = false
                }

                onCallStarted()
            } else if (state == Call.State.End
                || state == Call.State.Released
                || state == Call.State.Error
            ) {
                // With no calls left, search and video stop, audio and mic are re-enabled, and
                // local media bindings are reset to an empty address and port -1. This undoes what
                // local search and press-to-talk set.
                if (core.callsNb == 0) {
                    multicastSearch.stop()
                    stopVtkVideo()
                    core.enableAudio(true)
                    core.enableMic(true)
                    core.setVideoLocalAddr("", -1)
                    core.setAudioLocalAddr("", -1)
                }

                // End and Released both arrive for the same call. Because the bound account is
                // cleared right after its end log is written, the second event finds no match and
                // does not write the log again.
                if (call.dir == Call.Dir.Incoming) {
                    if (call.toAddress.username != null) {
                        val acct = VtkAcctManagement.getInstance().findIncomingAcct(
                            call.toAddress.username!!
                        )
                        if (acct != null) {
                            if (VtkAcctManagement.getInstance().incomingAcct == acct) {
                                acct.updateIncomingEndLog()
                                VtkAcctManagement.getInstance().incomingAcct = null
                                VtkAcctManagement.getInstance().incomingDS = null
                                if (core.callsNb == 0) {
                                    stopVtkVideo()
                                    stopMediaServerThread()
                                }
                            }
                        }
                    }
                } else {
                    // The outgoing account's end log is written once, then the slot is cleared so
                    // a later Released does not repeat it.
                    if (VtkAcctManagement.getInstance().outgoingAcct != null) {
                        val acct = VtkAcctManagement.getInstance().outgoingAcct
                        acct!!.updateOutgoingEndLog()

                        VtkAcctManagement.getInstance().outgoingAcct = null
                    }

                    if (core.callsNb == 0) {
                        stopVtkVideo()
                        stopMediaServerThread()
                    }
                }
                // Final cleanup when the last call is gone: stop vibration and proximity sensing,
                // remove the overlay, clear all account slots, then stop video and the media
                // server. Repeating these steps is harmless, because each returns early once its
                // state is already cleared.
                if (core.callsNb == 0) {
                    if (isVibrating) {
                        org.linphone.core.tools.Log.i("[Context] Stopping vibration")
                        val vibrator = applicationContext!!.getSystemService(
                            Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.cancel()
                        isVibrating = false
                    }
                    vdpManager.enableProximitySensing(false)

                    removeCallOverlay()

                    VtkAcctManagement.getInstance().outgoingAcct = null
                    VtkAcctManagement.getInstance().incomingAcct = null
                    VtkAcctManagement.getInstance().incomingDS = null

                    stopVtkVideo()
                    stopMediaServerThread()
                }

                if (state == Call.State.Error) {
                    org.linphone.core.tools.Log.w("[Context] Call error reason is ${call.errorInfo.reason}")
                    // Maps the error reason to a user message. Reasons other than the four listed
                    // show the generic unknown-error text.
                    val res = when (call.errorInfo.reason) {
                        Reason.IOError -> R.string.call_error_io_error
                        Reason.Busy -> R.string.call_error_user_busy
                        Reason.NotFound -> R.string.call_error_user_not_found
                        Reason.NotAcceptable -> R.string.call_error_incompatible_media_params
                        else -> R.string.call_error_unknown
                    }

                    callErrorMessageResourceId.value =
                        Event(res)
                } else if (state == Call.State.End && call.errorInfo.reason == Reason.Declined) {
                    org.linphone.core.tools.Log.i("[Context] Call has been declined")
                    callErrorMessageResourceId.value =
                        Event(R.string.call_error_declined)
                }
            }
             else if (state == Call.State.UpdatedByRemote) {
                // When the remote side adds video that the local side lacks, video requests are
                // not auto-accepted and there is no conference, the update is deferred instead of
                // applied. It then waits for the app to answer it.
                val remoteVideo = call.remoteParams!!.videoEnabled()
                val currentVideo = call.currentParams.videoEnabled()
                val autoAcceptCameraPolicy = VDPApplication.corePreferences.shouldAutomaticallyAcceptVideoRequests()
                if (remoteVideo && !currentVideo && !autoAcceptCameraPolicy && core.conference == null) {
                    call.deferUpdate()
                }
            } else if (state == Call.State.StreamsRunning) {
                videoDomain
            }
            else if (state == Call.State.EarlyIncomingReceived) {
                // An early incoming call also ends any outgoing call, just like the incoming
                // branch does.
                val outCall = VDPApplication.coreContext.findOutgoingCall()
                if (outCall != null) {
                    VDPApplication.coreContext.terminateCall(outCall)
                }
            } else if (state == Call.State.OutgoingRinging) {
                // When an outgoing call starts ringing, the open-video code is sent for the
                // outgoing account, so monitor video starts without waiting for the answer.
                if (VtkAcctManagement.getInstance().outgoingAcct != null) {
                    notifyImOpenVideo(VtkAcctManagement.getInstance().outgoingAcct as VtkAcct)
                }
            }
        }
    }

    //PhoneStateListener
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        // Only idle clears gsmCallActive. Ringing and off hook set it, and any unknown state is
        // treated as idle.
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            gsmCallActive = when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    org.linphone.core.tools.Log.i("[Context] Phone state is off hook")
                    true
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    org.linphone.core.tools.Log.i("[Context] Phone state is ringing")
                    true
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    org.linphone.core.tools.Log.i("[Context] Phone state is idle")
                    false
                }
                else -> {
                    org.linphone.core.tools.Log.w("[Context] Phone state is unexpected: $state")
                    false
                }
            }
        }
    }

    /**
     * Main dispatcher with a SupervisorJob, so one failed coroutine does not cancel others
     * launched here.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Returns null when the core gives no list. Otherwise it returns the first config whose auth
     * username equals acct, and configs without auth info never match.
     */
    public fun findProxy(acct: String): ProxyConfig? {
        val cfgs = core.proxyConfigList ?: return null

        cfgs.forEach{
            val info = it.findAuthInfo()
            val name = info?.username
            if (name == acct) {
                return it
            }
        }

        return null
    }

    /**
     * Applies the default settings once, guarded by a flag in the extinfo section. The flag is
     * written last, so if the steps are interrupted they all run again next time. Audio codecs are
     * reduced to those whose mime type matches the compared name, and every other one is disabled.
     */
    fun applyVtkSetting() {
        val config = VDPApplication.corePreferences.config
        val key = "vtk_defvalue_applyed"
        val applyed = config.getBool("extinfo", key, false)
        if (applyed) return

        //Call
        VDPApplication.corePreferences.acceptIncomingEarlyMedia = true
        VDPApplication.corePreferences.enableVideo = true
        VDPApplication.corePreferences.autoStart = true
        VDPApplication.corePreferences.keepServiceAlive = true
        VDPApplication.corePreferences.enableP2T = true
        core.setNortpTimeout(3000)
        core.setMicGainDb(6.0f)
        core.setPlaybackGainDb(5.0f)

        //audio
        val audioPayloadTypes = VDPApplication.coreContext.core.audioPayloadTypes
        for (pt in audioPayloadTypes) {
            if (pt.mimeType == "") {
                pt.enable(true)
            } else {
                pt.enable(false)
            }
        }

        VDPApplication.corePreferences.initiateVideoCall = true
        VDPApplication.corePreferences.automaticallyAcceptVideoRequests = true

        config.setBool("extinfo", key, true)
    }

    fun isMediaServerLogined(): Boolean{
        // False when no media server thread is running.
        return if (mediaServer != null){
            mediaServer!!.isLogined
        } else {
            false
        }
    }

    fun isMediaServerCanSend(): Boolean{
        // False when no media server thread is running. Otherwise the server decides.
        return if (mediaServer != null){
            mediaServer!!.canSend()
        } else {
            false
        }
    }

    /**
     * Needs a default account and a running media server, or the forced unwrap throws. An empty
     * stored MD5 is sent as an empty string.
     */
    fun reqUpdateIPCList(callBack: ((Int, ByteArray, Int)->Unit)) {

        val vtkAcct = VtkAcctManagement.getInstance().defAcct ?: return

        org.linphone.core.tools.Log.d("Req IPC List")

        var md5Str = ""
        if (vtkAcct.ipcMD5Str != "") md5Str = vtkAcct.ipcMD5Str

        // The media server takes the stored MD5 as its 32-character hex text.
        mediaServer!!.getIPCList(md5Str, callBack)
    }

    fun switchIPC(ipcStr: String, callBack: ((Int, ByteArray, Int)->Unit)?): Boolean {
        // Requires a running media server. Without one the forced unwrap throws and no callback
        // runs.
        return mediaServer!!.switchIPC(ipcStr, callBack)
    }

    fun enableH264Only() {
        // Enables only the video payload types whose mime type matches the compared name and
        // disables all others.
        val vps = VDPApplication.coreContext.core.videoPayloadTypes
        for (pt in vps) {
            if (pt.mimeType == "") {
                pt.enable(true)
            } else {
                pt.enable(false)
            }
        }
    }

    fun enableH265Only() {
        // Same enable-one, disable-the-rest pass as enableH264Only, with its own comparison.
        val vps = VDPApplication.coreContext.core.videoPayloadTypes
        for (pt in vps) {
            if (pt.mimeType == "") {
                pt.enable(true)
            } else {
                pt.enable(false)
            }
        }
    }

    fun enableH264H265Both() {
        // Enables a payload type when its mime type matches either compared name and disables
        // every other one.
        val vps = VDPApplication.coreContext.core.videoPayloadTypes
        for (pt in vps) {
            if (pt.mimeType == "" ||
                pt.mimeType == "") {
                pt.enable(true)
            } else {
                pt.enable(false)
            }
        }
    }

    fun isWifiConnected(): Boolean{
        // Treats any non-negative link speed as connected. WifiInfo reports a negative link speed
        // when the speed is unknown, which usually means no network. A missing connection info
        // object also gives false.
        val systemService = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val wi: WifiInfo = systemService.connectionInfo ?: return false
        return wi.linkSpeed >= 0
    }


    fun mediaServerIPV6Addr(vtkAcct: VtkAcct): String {
        // Resolves the server name. It returns InetAddress's "host/address" text only when the
        // result is an IPv6 address, and "unknown" otherwise. UnknownHostException is an
        // IOException, so a name that cannot be resolved also gives "unknown".
        try {
            return (Inet6Address.getByName(vtkAcct.rtpServer) as? Inet6Address)?.toString() ?: "unknown"
        } catch (ex: IOException) {
            return "unknown"
        }
    }

    fun mediaServerIPV4Addr(vtkAcct: VtkAcct): String {
        // Same as mediaServerIPV6Addr but accepts only an IPv4 result.
        try {
            return (Inet4Address.getByName(vtkAcct.rtpServer) as? Inet4Address)?.toString() ?: "unknown"
        } catch (ex: IOException) {
            return "unknown"
        }
    }

    /**
     * An empty account name, home id or RTP server stops the cloud proxy and returns. A proxy
     * whose server or home id differs from the account's is torn down. A remaining proxy in any
     * connecting, working or login state is kept. Otherwise a new proxy is built on port 8864 and
     * connected. A change of account name alone does not rebuild the proxy, and isCloudServerReady
     * reports false in that case.
     */
    fun startCloudServer(vtkAcct: VtkAcct) {
        if (vtkAcct.acct == "") {
            stopCloudServer()
            return
        }

        if (vtkAcct.homeId == null || vtkAcct.homeId == "") {
            stopCloudServer()
            return
        }

        if (vtkAcct.rtpServer == null || vtkAcct.rtpServer == "") {
            stopCloudServer()
            return
        }

        var needReconnet = false
        if (VDPApplication.defNetProxy != null){
            if (vtkAcct.rtpServer != VDPApplication.defNetProxy!!.cloudServer
                || vtkAcct.homeId != VDPApplication.defNetProxy!!.cloudProxyID) {
                needReconnet = true
            }
        }

        if (needReconnet) {
            VDPApplication.defNetProxy!!.disconnect()
            VDPApplication.defNetProxy = null
        }

        if (VDPApplication.defNetProxy != null
            && VDPApplication.defNetProxy!!.transfer != null) {
            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking) {
                return
            }

            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsConnecting) {
                return
            }

            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsConnected) {
                return
            }

            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsLogining) {
                return
            }

            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsLogined) {
                return
            }

            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsBinding) {
                return
            }
        }

        if (VDPApplication.defNetProxy != null){
            VDPApplication.defNetProxy!!.disconnect()
            VDPApplication.defNetProxy = null
        }

        VDPApplication.defNetProxy = NetProxy()
        VDPApplication.defNetProxy!!.cloudServer = vtkAcct.rtpServer!!
        VDPApplication.defNetProxy!!.cloudAcct = vtkAcct.acct
        // The account and home passwords must be non-null here, or the forced unwraps throw after
        // the new proxy has already been stored.
        VDPApplication.defNetProxy!!.cloudAcctPass = vtkAcct.acctPwd!!
        VDPApplication.defNetProxy!!.cloudProxyID = vtkAcct.homeId!!
        VDPApplication.defNetProxy!!.cloudProxyPass = vtkAcct.homePwd!!
        VDPApplication.defNetProxy!!.cloudPort = 8864
        VDPApplication.defNetProxy!!.setBindAcct(vtkAcct)
        VDPApplication.defNetProxy!!.connect()

    }

    fun stopCloudServer(){
        if (VDPApplication.defNetProxy == null) {
            return
        }

        VDPApplication.defNetProxy!!.disconnect()
        VDPApplication.defNetProxy = null
    }

    /**
     * True only when the proxy's transfer is working and the account name, home id and server all
     * match the given account. A home id mismatch also stops the proxy, while the other mismatches
     * just return false.
     */
    fun isCloudServerReady(vtkAcct: VtkAcct): Boolean {
        if (VDPApplication.defNetProxy != null &&
                VDPApplication.defNetProxy!!.transfer != null){
            if (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking){
                if (vtkAcct.acct != VDPApplication.defNetProxy!!.cloudAcct){
                    return false
                }

                if (vtkAcct.homeId != VDPApplication.defNetProxy!!.cloudProxyID){
                    stopCloudServer()
                    return false
                }

                if (vtkAcct.rtpServer != VDPApplication.defNetProxy!!.cloudServer){
                    return false
                }

                return true
            }
        }

        return false
    }



}
