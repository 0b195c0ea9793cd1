/*
 * Shows the default account's door stations and IP cameras in two grids and starts a monitor call
 * when an item is tapped. Account lists from VtkAcctManagement feed the two adapters. Their click
 * listeners reach monitorDS or monitorIPC, which build a MonData and fill the shared log item.
 * startMonitorByData then copies that data into coreContext.monData, starts local media search,
 * the media server thread and the call, and records the log entry. updateIPC places a camera call,
 * polls on a Timer thread until the stream runs, then asks for the camera list; procIPCReturn
 * stores it and endIPCUpdate hangs up and refreshes the grids on the main thread.
 */
package com.pridator.vdp.main.monitor.fragments

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.core.CallViewType
import com.pridator.vdp.core.LogItem
import com.pridator.vdp.core.LogManager
import com.pridator.vdp.core.MonData
import com.pridator.vdp.core.MonitorType
import com.pridator.vdp.databinding.MonitorMasterFragmentBinding
import com.pridator.vdp.main.monitor.viewmodels.DSListAdapter
import com.pridator.vdp.main.monitor.viewmodels.IPCListAdapter
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel
import com.pridator.vdp.main.monitor.viewmodels.MonitorMasterViewModel
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.Call
import org.linphone.core.tools.Log

@Suppress("PrivatePropertyName")
class MonitorMasterFragment : Fragment() {
    /**
     * Activity-scoped, so acctName and waitForIPCUpdate are shared with the activity and other
     * fragments using the same provider.
     */
    private lateinit var viewModel: MonitorMasterViewModel
    private lateinit var sharedViewModel: SharedMainViewModel

    /**
     * Fragment-scoped; here it is only used to force the earpiece audio route before door-station
     * and home monitoring.
     */
    private lateinit var monitorViewModel: MonitorDSControlsViewModel
    private lateinit var binding: MonitorMasterFragmentBinding
    /**
     * Span counts of both managers are rewritten by CalcDSSpace and CalcIPCSpace after every list
     * refresh.
     */
    private lateinit var dsViewManager: GridLayoutManager
    private lateinit var ipcViewManager: GridLayoutManager
    private lateinit var dsListAdapter: DSListAdapter
    private lateinit var ipcListAdapter: IPCListAdapter
    private lateinit var dsRecyclerView: RecyclerView
    private lateinit var ipcRecyclerView: RecyclerView
    /**
     * Placeholder shown only for IX accounts whose camera list is empty.
     */
    private lateinit var no_ipc: View

    private lateinit var dsSpace: SpaceItemDecoration
    private lateinit var ipcSpace: SpaceItemDecoration

    /**
     * Polling timer of updateIPC; cancelled when polling ends and in onPause.
     */
    private var mIPCUpdateTimer: Timer? = null
    /**
     * One-shot timer that delays reMonitorDS after resume.
     */
    private var reMonitorTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MonitorMasterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Caps the grid at three columns and lets fewer items share the width: 5 items give 3 columns,
     * 2 items give 2, and an empty list gives 1, because GridLayoutManager rejects a span count
     * below 1.
     */
    private fun CalcDSSpace() {
        if (dsListAdapter.dsItems.size >= 3) {
            dsViewManager.spanCount = 3
        } else if (dsListAdapter.dsItems.size > 0) {
            dsViewManager.spanCount = dsListAdapter.dsItems.size
        } else
            dsViewManager.spanCount = 1
    }

    /**
     * Same column rule as CalcDSSpace, applied to the camera list.
     */
    fun CalcIPCSpace() {
        if (ipcListAdapter.ipsItems.size >= 3) {
            ipcViewManager.spanCount = 3
        } else if (ipcListAdapter.ipsItems.size > 0) {
            ipcViewManager.spanCount = ipcListAdapter.ipsItems.size
        } else
            ipcViewManager.spanCount = 1
    }

    /**
     * DX accounts collapse the camera area to height 0; every other account gives it half of the
     * content height, for example 1200 px of content yields 600 px. With no default account the
     * height is left unchanged.
     */
    fun updateContentLayout() {
        val acct = VtkAcctManagement.getInstance().defAcct
        if (acct == null)
            return
        if (acct.sysType == "DX") {
            val l = binding.ipcContent.layoutParams
            // Layout params are reassigned only when the height really differs; this method runs
            // from a layout-change listener and each reassignment requests another layout, so the
            // check stops an endless layout loop.
            if (l.height != 0) {
                l.height = 0
                binding.ipcContent.layoutParams = l
            }
            return
        }
        val l = binding.ipcContent.layoutParams
        val h: Int = binding.content.height / 2
        if (l.height != h) {
            l.height = h
            binding.ipcContent.layoutParams = l
        }
    }
    /**
     * Fires on every layout of binding.content, so the camera area follows changes in the content
     * height.
     */
    private val onConentLayoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateContentLayout()
        }

    @Suppress("LocalVariableName")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Throws if the fragment is not attached to an activity.
        viewModel = activity?.run {
            ViewModelProvider(this)[MonitorMasterViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        binding.viewModel = viewModel

        // Starts at three columns; updateDSView corrects this once the lists are known.
        dsViewManager = GridLayoutManager(context, 3)
        dsViewManager.orientation = GridLayoutManager.VERTICAL

        ipcViewManager = GridLayoutManager(context, 3)
        ipcViewManager.orientation = GridLayoutManager.VERTICAL

        // The adapters are given the account's own lists here; updateDSView later replaces them
        // with whatever the current default account holds.
        if (VtkAcctManagement.getInstance().defAcct != null) {
            dsListAdapter = DSListAdapter(VtkAcctManagement.getInstance().defAcct!!.dsItems)
            ipcListAdapter = IPCListAdapter(VtkAcctManagement.getInstance().defAcct!!.ipcItems)
        } else {
            dsListAdapter = DSListAdapter(arrayListOf())
            ipcListAdapter = IPCListAdapter(arrayListOf())
        }

        // Built with zero horizontal and vertical space, so as constructed the decorations add no
        // offsets.
        dsSpace = SpaceItemDecoration(0, 0, dsListAdapter.dsItems.size)
        ipcSpace = SpaceItemDecoration(0, 0, dsListAdapter.dsItems.size)

        dsRecyclerView = binding.dsList.apply {
            layoutManager = dsViewManager
            adapter = dsListAdapter
        }
        dsListAdapter.setOnItemClickListener(DSItemClickListener())

        ipcRecyclerView = binding.ipcList.apply {
            layoutManager = ipcViewManager
            adapter = ipcListAdapter
        }
        ipcListAdapter.setOnItemClickListener(IPCItemClickListener())

        dsRecyclerView.addItemDecoration(dsSpace)
        ipcRecyclerView.addItemDecoration(ipcSpace)

        // Scoped to this fragment, unlike the two activity-scoped models.
        monitorViewModel = ViewModelProvider(this)[MonitorDSControlsViewModel::class.java]

        no_ipc = binding.noIpc

        sharedViewModel = activity?.run {
            ViewModelProvider(this)[SharedMainViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        println("MonitorMasterFragment sharedViewModel = $sharedViewModel")
        // Refreshes both grids whenever the shared model signals that the default account was
        // checked.
        sharedViewModel.defAcctChecked.observe(viewLifecycleOwner) {
            it.consume {
                updateDSView()
                println("MonitorMasterFragment view defacct changed")
            }
        }
        // The refresh button in the layout runs the camera list update.
        binding.setUpdateIPCClickListener {
            updateIPC()
        }
        // The camera area depends on the measured content height, which exists only after layout,
        // hence a listener rather than a one-time calculation here.
        binding.content.addOnLayoutChangeListener(onConentLayoutChangeListener)
    }

    /**
     * Re-reads the default account, swaps the adapters' lists, recomputes columns and forces a
     * full rebind. Without an account both lists become empty and the title shows the no-account
     * string. postValue is used for the name, so the title update is posted to the main thread.
     */
    fun updateDSView() {
        val defAcct = VtkAcctManagement.getInstance().defAcct
        if (defAcct == null) {
            dsListAdapter.dsItems = ArrayList()
            ipcListAdapter.ipsItems = ArrayList()
            viewModel.acctName.postValue(getString(R.string.no_acct))
        } else {
            dsListAdapter.dsItems = VtkAcctManagement.getInstance().defAcct!!.dsItems
            ipcListAdapter.ipsItems = VtkAcctManagement.getInstance().defAcct!!.ipcItems
            viewModel.acctName.postValue(defAcct.name)
        }
        CalcDSSpace()
        CalcIPCSpace()
        dsListAdapter.notifyDataSetChanged()
        ipcListAdapter.notifyDataSetChanged()
        dsRecyclerView.invalidate()
        ipcRecyclerView.invalidate()

        // sysVersion is compared as a string, lexicographically: "1.1" and "2.0" pass, "1.0" does
        // not. Only IX accounts that pass show the camera grid or its empty placeholder; all
        // others hide both.
        if (defAcct != null && defAcct.sysType == "IX"
            && defAcct.sysVersion > "1.0") {
            if (ipcListAdapter.ipsItems.size > 0) {
                no_ipc.visibility = View.GONE
                ipcRecyclerView.visibility = View.VISIBLE
            } else {
                no_ipc.visibility = View.VISIBLE
                ipcRecyclerView.visibility = View.GONE
            }
        } else{
            no_ipc.visibility = View.GONE
            ipcRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Reloads the home data and grids on every resume, and when monData.reMonitor is set schedules
     * one reMonitorDS 500 ms later.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadHome()

        updateDSView()

        if (VDPApplication.coreContext.monData.reMonitor) {
            // Cancels any earlier pending re-monitor so only one fires.
            reMonitorTimer?.cancel()
            reMonitorTimer = Timer("remonitor timer")
            reMonitorTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The task cancels its own timer after the single run. It runs on the Timer
                    // thread, so the redial is posted to the main looper because it uses views and
                    // resources.
                    reMonitorTimer?.cancel()
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        reMonitorDS()
                    }, 0)
                }
            }, 500)
            // Cleared at once so a second resume does not redial again.
            VDPApplication.coreContext.monData.reMonitor = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops camera-list polling when the fragment leaves the foreground.
        mIPCUpdateTimer?.cancel()
    }

    /**
     * An out-of-range index, including the -1 from updateIPC, monitors the home account itself and
     * marks the log item with id -1 so no log row is written. A valid index monitors that camera,
     * fills the log item and selects the codec from the camera's videoType. Mic and speaker audio
     * are both turned off for cameras.
     */
    fun monitorIPC(index: Int) {
        val mon = MonData()

        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        val logItem = VDPApplication.coreContext.monData.logItem
        if (index < 0 || index>= defAcct.ipcItems.size) {
            mon.monCode = defAcct.monitorCode!!
            mon.monIndex = -1
            mon.monType = MonitorType.MonType_IPC
            mon.acct = defAcct.homeId!!
            mon.acctPwd = defAcct.homePwd
            mon.addr = String.format("sip:%s@%s", defAcct.homeId, defAcct.server)
            mon.name = getString(R.string.monitor_ipc) + " " + defAcct.name
            mon.channel = ""
            // Only the id changes here; the log item's other fields keep their values from the
            // previous monitor.
            logItem.logId = -1
            Log.i("ipc acct:%s", mon.addr)

            VDPApplication.coreContext.core.enableMic(false)
            VDPApplication.coreContext.core.enableAudio(false)

            VDPApplication.coreContext.enableH264Only()
            startMonitorByData(mon)
            return
        }

        // The SIP address is always the home account's; the chosen camera is carried only by
        // monIndex and its name.
        val ipc = defAcct.ipcItems[index]
        mon.monCode = defAcct.monitorCode!!
        mon.monIndex = index
        mon.monType = MonitorType.MonType_IPC
        mon.acct = defAcct.homeId!!
        mon.acctPwd = defAcct.homePwd
        mon.addr = String.format("sip:%s@%s", defAcct.homeId, defAcct.server)
        mon.name = ipc.name!!
        mon.channel = ""
        // A fresh log id is read from the log manager's KEY_LOG value for every new entry.
        logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        logItem.actionType = LogItem.ActionType.monitorIPC
        logItem.ioType = 0
        logItem.actionDesc = String.format(
            getString(R.string.monitor_ipc) + " %s %s",
            defAcct.name,
            ipc.name
        )
        logItem.startTime = LogManager.getCurrentTimes()
        logItem.endTime = ""
        logItem.objId = index
        logItem.state = LogItem.ActionState.monitorConnecting
        logItem.acct = defAcct.name

        VDPApplication.coreContext.core.enableMic(false)
        VDPApplication.coreContext.core.enableAudio(false)

        // equals is case-sensitive with ignoreCase false, so "h264" selects H.265.
        if (ipc.videoType.equals("H264",false))
            VDPApplication.coreContext.enableH264Only()
        else
            VDPApplication.coreContext.enableH265Only()
        startMonitorByData(mon)
    }

    /**
     * An out-of-range index monitors the home unit with MonType_Home; a valid index dials that
     * door station with its own account, monitor code and channel. Speaker audio is enabled but
     * the mic stays off, and audio is routed to the earpiece.
     */
    fun monitorDS(index:Int) {
        val mon = MonData()

        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        val logItem = VDPApplication.coreContext.monData.logItem
        if (index < 0 || index>= dsListAdapter.dsItems.size) {
            mon.monCode = defAcct.monitorCode!!
            mon.monIndex = -1
            mon.monType = MonitorType.MonType_Home
            mon.acct = defAcct.homeId!!
            mon.acctPwd = defAcct.homePwd
            mon.addr = String.format("sip:%s@%s", defAcct.homeId, defAcct.server)
            mon.name = getString(R.string.home)
            mon.channel = ""
            logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
            logItem.actionType = LogItem.ActionType.monitorDS
            logItem.ioType = 0
            logItem.actionDesc = String.format(
                getString(R.string.monitor_ds) + " %s",
                defAcct.name
            )
            logItem.startTime = LogManager.getCurrentTimes()
            logItem.endTime = ""
            logItem.objId = index
            logItem.state = LogItem.ActionState.monitorConnecting

            VDPApplication.coreContext.core.enableMic(false)
            VDPApplication.coreContext.core.enableAudio(true)

            VDPApplication.coreContext.enableH264Only()
            monitorViewModel.forceEarpieceAudioRoute()
            startMonitorByData(mon)
            return
        }

        // A door station is addressed by its own account on the default account's server.
        val ds = dsListAdapter.dsItems[index]
        mon.monCode = ds.moncode!!
        mon.monIndex = index
        mon.monType = MonitorType.MonType_DS
        mon.acct = ds.acct!!
        mon.acctPwd = ds.acctPwd
        mon.addr = String.format("sip:%s@%s", ds.acct, defAcct.server)
        mon.name = ds.name!!
        mon.channel = ds.channel
        logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        logItem.actionType = LogItem.ActionType.monitorDS
        logItem.ioType = 0
        logItem.actionDesc = String.format(
            getString(R.string.monitor_ds) + " %s %s",
            defAcct.name,
            ds.name
        )
        logItem.startTime = LogManager.getCurrentTimes()
        logItem.endTime = ""
        logItem.objId = index
        logItem.state = LogItem.ActionState.monitorConnecting
        logItem.acct = defAcct.name

        VDPApplication.coreContext.core.enableMic(false)
        VDPApplication.coreContext.core.enableAudio(true)

        VDPApplication.coreContext.enableH264Only()
        monitorViewModel.forceEarpieceAudioRoute()
        startMonitorByData(mon)
    }

    /**
     * Redials the door station at the monIndex that startMonitorByData saved last time. Unlike
     * monitorDS it does not select a codec, so whichever codec was enabled last stays in effect.
     */
    fun reMonitorDS() {
        val mon = MonData()

        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        val logItem = VDPApplication.coreContext.monData.logItem

        val ds = dsListAdapter.dsItems[VDPApplication.coreContext.monData.monIndex]
        mon.monCode = ds.moncode!!
        mon.monIndex = VDPApplication.coreContext.monData.monIndex
        mon.monType = MonitorType.MonType_DS
        mon.acct = ds.acct!!
        mon.acctPwd = ds.acctPwd
        mon.addr = String.format("sip:%s@%s", ds.acct, defAcct.server)
        mon.name = ds.name!!
        mon.channel = ds.channel
        logItem.logId = VDPApplication.coreContext.logManager!!.getDBKeyValue(LogManager.KEY_LOG)
        logItem.actionType = LogItem.ActionType.monitorDS
        logItem.ioType = 0
        logItem.actionDesc = String.format(
            getString(R.string.monitor_ds) + " %s %s",
            defAcct.name,
            ds.name
        )
        logItem.startTime = LogManager.getCurrentTimes()
        logItem.endTime = ""
        logItem.objId = VDPApplication.coreContext.monData.monIndex
        logItem.state = LogItem.ActionState.monitorConnecting
        logItem.acct = defAcct.name

        VDPApplication.coreContext.core.enableMic(false)
        VDPApplication.coreContext.core.enableAudio(true)

        monitorViewModel.forceEarpieceAudioRoute()
        startMonitorByData(mon)
    }

    /**
     * Order matters: the shared monData is overwritten, the local-search flags are reset and local
     * search starts before the media server thread and the call. The outgoing account is set
     * before startCall, and the log item is attached to the account afterwards.
     */
    fun startMonitorByData(monData:MonData) {
        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        VDPApplication.coreContext.currCallViewType = CallViewType.OUTGOING
        VDPApplication.coreContext.monData.monCode = monData.monCode
        VDPApplication.coreContext.monData.channel = monData.channel
        VDPApplication.coreContext.monData.monType = monData.monType
        VDPApplication.coreContext.monData.addr = monData.addr
        VDPApplication.coreContext.monData.acct = monData.acct
        VDPApplication.coreContext.monData.acctPwd = monData.acctPwd
        VDPApplication.coreContext.monData.name = monData.name
        VDPApplication.coreContext.monData.monIndex = monData.monIndex

        // Clears the previous call's local-search result so it cannot be applied to this one.
        VDPApplication.coreContext.multicastSearchData.localFound = false
        VDPApplication.coreContext.multicastSearchData.localMediaApplyed = false
        VDPApplication.coreContext.multicastSearchData.reqSipID = monData.acct
        VDPApplication.coreContext.core.setNortpTimeout(3000)

        VDPApplication.coreContext.stopVtkVideo()
        // An empty address with port -1 resets the local media addresses before the new local
        // search.
        VDPApplication.coreContext.core.setVideoLocalAddr("", -1)
        VDPApplication.coreContext.core.setAudioLocalAddr("",-1)
        VDPApplication.coreContext.searchLocalMedia(monData.acct, false)
        Log.e("local search started")

        VDPApplication.coreContext.startMediaServerThread(defAcct.rtpServerIP!!,defAcct.sysType,defAcct.sysVersion,
            defAcct.acct,defAcct.acctPwd!!,
            monData.acct,monData.acctPwd,
            defAcct, CallViewType.OUTGOING)
        VtkAcctManagement.getInstance().outgoingAcct = defAcct
        // Runs after outgoingAcct is set and before the call is placed.
        VtkAcctManagement.getInstance().updateDefAcct()
        VDPApplication.coreContext.startCall(defAcct,monData.addr)

        val logItem = VDPApplication.coreContext.monData.logItem
        // The account closes this entry with its end time when the call ends (updateOutgoingEndLog).
        defAcct.monLogItem = logItem
        // An id of -1, used by the home-account camera call, means no row is stored.
        if (logItem.logId != -1)
            VDPApplication.coreContext.logManager!!.addLog(logItem)
    }

    /**
     * Callback for reqUpdateIPCList. On error code 0 the account parses the body, which becomes
     * its camera list, and saves itself to file; any other code leaves the old list. Either way
     * the camera call is ended and the grids are refreshed.
     */
    fun procIPCReturn(errorCode:Int,bytes:ByteArray,len: Int) {
        println("getIPCList return:$errorCode")
        val acct = VtkAcctManagement.getInstance().defAcct ?: return
        if (errorCode == 0) {
            acct.parseIPCList(bytes, len)
            acct.saveToFile()
        }
        endIPCUpdate()
    }

    /**
     * Ends existing calls and the media server first so monitorIPC(-1) starts a fresh home camera
     * call. The flag is set with value, so this must run on the main thread, as it does from the
     * button click.
     */
    fun updateIPC() {
        VDPApplication.coreContext.core.terminateAllCalls()
        VDPApplication.coreContext.stopMediaServerThread()
        viewModel.waitForIPCUpdate.value = true

        // Index -1 chooses the home-account camera call, which writes no log row.
        monitorIPC(-1)
        mIPCUpdateTimer = Timer("update ipc list")
        // Poll every 500 ms until the call is streaming, then request the IPC list; give up after 25 ticks
        mIPCUpdateTimer?.schedule(object : TimerTask() {
            var waitTime = 0
            override fun run() {
                // The list is requested only when the media server is logged in, can send, and the
                // current call is streaming.
                if (VDPApplication.coreContext.isMediaServerLogined() && VDPApplication.coreContext.isMediaServerCanSend()) {
                    val call = VDPApplication.coreContext.core.currentCall
                    if (call != null)
                        if (call.state == Call.State.StreamsRunning) {
                            VDPApplication.coreContext.reqUpdateIPCList { errorCode, body, bodyLen ->
                                procIPCReturn(errorCode, body, bodyLen)
                            }
                            mIPCUpdateTimer?.cancel()
                        }
                }
                // Counts every tick, including the one that sent the request. The timeout fires on
                // the 26th tick, 1000 + 25 × 500 = 13500 ms after the timer starts.
                waitTime++
                if (waitTime > 25) {
                    mIPCUpdateTimer?.cancel()
                    endIPCUpdate()
                    println("getIPCList time out")
                } else if (VDPApplication.coreContext.core.currentCall == null) {
                    mIPCUpdateTimer?.cancel()
                    endIPCUpdate()
                    println("getIPCList call break")
                }
            }
        }, 1000, 500)
	}

    /**
     * Callers run on the Timer thread or the list callback, so teardown and the refresh are posted
     * to the main looper. Hanging up and stopping the media server here closes the call that
     * updateIPC opened only to fetch the list.
     */
    fun endIPCUpdate() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            VDPApplication.coreContext.core.terminateAllCalls()
            VDPApplication.coreContext.stopMediaServerThread()
            viewModel.waitForIPCUpdate.postValue(false)
            updateDSView()
        }, 0)
    }

    /**
     * Logs the tapped position and starts a door-station monitor for it.
     */
    fun onDSItemClickListener(position:Int) {
        Log.d("DS click $position")
        monitorDS(position)
    }

    /**
     * Logs the tapped position and starts a camera monitor for it.
     */
    fun onIPCItemClickListener(position:Int) {
        Log.d("IPC click $position")
        monitorIPC(position)
    }

    /**
     * An inner class, so the adapter's callback can reach this fragment's members.
     */
    inner class DSItemClickListener:DSListAdapter.IDSItemClickListener {
        override fun onItemClickListener(position: Int) {
            onDSItemClickListener(position)
        }
    }

    /**
     * Forwards camera taps to this fragment in the same way as the door-station listener.
     */
    inner class IPCItemClickListener:IPCListAdapter.IIPCItemClickListener {
        override fun onItemClickListener(position: Int) {
            onIPCItemClickListener(position)
        }
    }

    /**
     * The item at position 0 gets hSpace on both sides; every other item gets it only on the
     * right, and all items get vSpace above and below. mCount is the item count the last-position
     * check compares against.
     */
    class SpaceItemDecoration(var hSpace: Int, var vSpace: Int, var mCount:Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Uses the layout position, so offsets follow the item's current place in the grid.
            val itemPosition = parent.getChildLayoutPosition(view)

            if (itemPosition == 0) {
                outRect.set(hSpace, vSpace, hSpace, vSpace)
            } else if (itemPosition == mCount - 1) {
                outRect.set(0, vSpace, hSpace, vSpace)
            } else {
                outRect.set(0, vSpace, hSpace, vSpace)
            }
        }
    }
}
