/*
 * Shows the local call recordings in a swipe-to-delete list, plays or fetches single recordings,
 * and syncs the list with a call log kept on the cloud server. A reload makes sure the proxy
 * transfer is working by polling every 20 ms, then asks the server to upload the log entries after
 * the last local call id. It then polls for an upload report matching the downloader's log file
 * name, downloads and parses that JSON log, and merges new records into the log manager. Per-item
 * uploads are queued in pendingUploadFileList under lock and run one after another. The refresh
 * spinner is the shared busy indicator, and onStop cancels both timers, empties the queue and
 * stops the cloud server.
 */
package com.pridator.vdp.main.recordings.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.parse.TCPParse_Event_UploadReport
import com.pridator.vdp.cloud.parse.TCPParse_Upload_RecordLog2_Rsp
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer
import com.pridator.vdp.databinding.RecordingsMasterFragmentBinding
import com.pridator.vdp.main.recordings.adapters.RecordingsListAdapter
import com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel
import com.pridator.vdp.main.recordings.viewmodels.RecordingsViewModel
import com.pridator.vdp.record.CallLogDownloader
import com.pridator.vdp.record.CallRecord
import com.pridator.vdp.record.RecordParser
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.pridator.vdp.utils.AppUtils

import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Declared open with an open removal-message property, so a subclass can supply a different plural
 * resource for the delete confirmation.
 */
open class RecordingsMasterFragment : Fragment() {

    private lateinit var binding: RecordingsMasterFragmentBinding
    private lateinit var adapter: RecordingsListAdapter
    private lateinit var viewModel: RecordingsViewModel

    /**
     * Timer that polls the proxy connection state for both waitProxyConnect routines;
     * stopServerCheckTimer cancels it and sets it back to null.
     */
    private var serverCheckTimer: Timer? = null
    /**
     * Timer that drives checkCallLogUploading while waiting for the server's upload report.
     */
    private var waitUpTimer: Timer? = null
    /**
     * Wall-clock time in ms when upload-report polling began; checkCallLogUploading gives up once
     * 20 s have passed since it.
     */
    private var chkTick: Long = 0

    protected open val dialogConfirmationMessageBeforeRemoval = R.plurals.dialog_default_delete

    /**
     * Its serverIP, mfg_sn and logFileName come from the default account. logFileName is also the
     * suffix that upload reports must match, e.g. acct "1001" with UUID "abc" gives
     * "1001_abc.json".
     */
    private var downloader: CallLogDownloader = CallLogDownloader()
    private var callLogList: MutableList<RecordingViewModel> = ArrayList<RecordingViewModel>()
    /**
     * FIFO of records waiting for a server-side upload; the head is the one being uploaded. It is
     * read and changed only inside synchronized(lock), from the upload callbacks as well as the
     * clear and stop paths.
     */
    private var pendingUploadFileList: MutableList<RecordingViewModel> = ArrayList<RecordingViewModel>()
    private val lock = Any() //同步锁对象

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = RecordingsMasterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, so the same RecordingsViewModel is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[RecordingsViewModel::class.java]
        binding.viewModel = viewModel

        adapter = RecordingsListAdapter(viewLifecycleOwner)
        // Item clicks either play a downloaded recording or start fetching it.
        adapter.setOnItemClickListener(CallRecordItemClickListener())

        val layoutManager = LinearLayoutManager(activity)
        binding.recordingsList.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(
            context,
            layoutManager.orientation
        )
        dividerItemDecoration.setDrawable(
            resources.getDrawable(R.drawable.divider, null)
        )
        binding.recordingsList.addItemDecoration(dividerItemDecoration)

        // The whole list is loaded at once by updateCallRecords, so paging on scroll is switched
        // off.
        binding.recordingsList.setAutoLoadMore(false)

        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.recordingsList.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.recordingsList.setOnItemMenuClickListener(mMenuItemClickListener)
        binding.recordingsList.adapter = adapter

        // Each new list value is handed to the adapter, which diffs and redraws it.
        viewModel.recordingsList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The account is read once here; the reload listener keeps this value, so it does not see
        // a default account that changes later.
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        binding.clearClickListener = View.OnClickListener {
            clearRecord()
        }
        binding.reloadClickListener = View.OnClickListener {
            // With no default account the reload button does nothing.
            if (vtkAcct != null) {
                val ccResult:Boolean = VDPApplication.coreContext.isCloudServerReady(vtkAcct)
                if (ccResult) {
                    // already connect, request upload record log
                    reqUploadRecordLog()
                } else {
                    // start connecting to proxy and check if successfully later
                    VDPApplication.coreContext.startCloudServer(vtkAcct)
                    waitProxyConnectForRecordLog()
                }
            }
        }
        // Wipes every local record, then resyncs the whole log from the server.
        binding.reloadAllClickListener = View.OnClickListener {
            recordAllRecord()
        }
        binding.recordingsList.setLongPressDragEnabled(false) // 拖拽
        binding.recordingsList.setItemViewSwipeEnabled(false) // 滑动删除

        // load local record info
        viewModel.updateCallRecords(requireContext())

        // prepare the downloader for the account's call log file
        if (vtkAcct != null && vtkAcct.acct.isNotEmpty()) {
            // Set here as well as before each request, so logFileName is ready before any upload
            // report is matched against it.
            downloader.serverIP = vtkAcct.rtpServer!!
            downloader.mfg_sn = vtkAcct.homeId!!
            downloader.logFileName = (vtkAcct.acct + "_" + vtkAcct.getUUID() + ".json")
        }
    }

    /**
     * Deletes each listed record's stored file and its log entry, then reloads the list from the
     * log manager. The pending upload queue is emptied first, so a running upload chain finds
     * nothing to continue with.
     */
    fun clearRecord() {
        clearPendingUploadReq()

        // A null list means nothing to delete; the pending queue has already been cleared by then.
        if (viewModel.recordingsList.value == null) {
            return
        }
        for (record in viewModel.recordingsList.value!!) {
            // An empty storeFile means no local file was saved for this record.
            if (!record.callRecord.storeFile.equals("")) {
                val fp = File(record.callRecord.storeFile)
                if (fp.exists()) {
                    fp.delete()
                }
            }
            VDPApplication.coreContext.logManager!!.deleteRecord(record.callRecord.logID)
        }
        // After reloading, the list is resubmitted and notifyDataSetChanged forces every visible
        // row to rebind.
        viewModel.updateCallRecords(requireContext())
        adapter.submitList(viewModel.recordingsList.value)
        adapter.notifyDataSetChanged()
    }

    /**
     * Does what clearRecord does, also calls logManager.clearRecord, then starts a server sync at
     * once. The sync goes through reqUploadRecordLog when the cloud server is ready, or otherwise
     * starts the server and waits for the proxy first.
     */
    fun recordAllRecord() {
        clearPendingUploadReq()
        if (viewModel.recordingsList.value != null) {
            for (record in viewModel.recordingsList.value!!) {
                if (!record.callRecord.storeFile.equals("")) {
                    val fp = File(record.callRecord.storeFile)
                    if (fp.exists()) {
                        fp.delete()
                    }
                }
                VDPApplication.coreContext.logManager!!.deleteRecord(record.callRecord.logID)
            }
            VDPApplication.coreContext.logManager!!.clearRecord()
            viewModel.updateCallRecords(requireContext())
            adapter.submitList(viewModel.recordingsList.value)
            adapter.notifyDataSetChanged()
        }
        // Reads the default account again here, unlike the reload listener, which keeps the value
        // captured in onViewCreated.
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct != null) {
            val ccResult:Boolean = VDPApplication.coreContext.isCloudServerReady(vtkAcct)
            if (ccResult) {
                // already connect, request upload record log
                reqUploadRecordLog()
            } else {
                // start connecting to proxy and check if successfully later
                VDPApplication.coreContext.startCloudServer(vtkAcct)
                waitProxyConnectForRecordLog()
            }
        }
    }

    /**
     * Adds one delete button, sized from the dp_30 dimension, to the right-side menu of every
     * item. No left menu is built, so a menu click can only come from this button at position 0.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->

        val height = getResources().getDimensionPixelSize(R.dimen.dp_30)
        val width = getResources().getDimensionPixelSize(R.dimen.dp_30)

        // 添加右侧的，如果不添加，则右侧不会出现菜单
        val deleteItem = SwipeMenuItem(requireContext())
            .setBackground(R.drawable.selector_red)
            .setImage(R.drawable.ic_delete_white_24)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。
    }

    /**
     * Closes the menu first, then acts only on the right menu (direction -1) at position 0, the
     * delete button.
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.direction // -1 is the right menu, 1 is the left menu.
            // 菜单在Item中的Position：
            val menuPosition = menuBridge.position
            if (direction == -1) {
                when (menuPosition) {
                    0 -> {
                        // delete
                        val recordingViewModel = viewModel.recordingsList.value!![adapterPosition]
                        viewModel.recordingsList.value!!.removeAt(adapterPosition)
                        if (!recordingViewModel.callRecord.storeFile.equals("")) {
                            val fp = File(recordingViewModel.callRecord.storeFile)
                            if (fp.exists()) {
                                fp.delete()
                            }
                        }
                        // Marks the log entry deleted, whereas clearRecord calls deleteRecord by
                        // logID.
                        VDPApplication.coreContext.logManager!!.markCallRecordDeleted(recordingViewModel.callRecord)
                        adapter.notifyItemRemoved(adapterPosition)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Number of rows the adapter currently holds.
     */
    val itemCount: Int
        get() = adapter.getItemCount()

    /**
     * Starts downloading the account's JSON call log, using CallLogDownloadCallback to merge the
     * result.
     */
    private fun downloadCallLog() {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) {
            return
        }
        // ccResult is true when the server address or home id is null or empty; the download
        // starts only when both are present.
        val ccResult:Boolean = vtkAcct.rtpServer == null || vtkAcct.homeId == null || vtkAcct.rtpServer == "" || vtkAcct.homeId == ""
        if (!ccResult) {
            downloader.serverIP = vtkAcct.rtpServer!!
            downloader.mfg_sn = vtkAcct.homeId!!
            downloader.logFileName = (vtkAcct.acct + "_" + vtkAcct.getUUID() + ".json")
            downloader.callBack = CallLogDownloadCallback()
            downloader.startDownload()
        }
    }

    /**
     * The log manager's last call id is sent as the cursor, so the server uploads only entries
     * after it.
     */
    fun getLastCallID(): String {
        return VDPApplication.coreContext.logManager!!.getLastCallID()
    }

    /**
     * Adds each downloaded record that has a recording file and is not already known by (callID,
     * time, recFile). The list is reloaded only when something was added. For example, with three
     * entries whose recFile values are "-", one already stored and one new, only the new one is
     * added and dirty becomes true.
     */
    private fun mergeCallLog(callLogs: MutableList<CallRecord>) {
        if (VtkAcctManagement.getInstance().defAcct == null) {
            return
        }
        var dirty:Boolean = false
        for (record in callLogs) {
            // "" and "-" both mean the entry has no recording file.
            if (record.recFile.equals("") || record.recFile.equals("-")) {
                continue
            }
            if (!VDPApplication.coreContext.logManager!!.isCallRecordExist(record.callID, record.time, record.recFile)) {
                VDPApplication.coreContext.logManager!!.addCallRecord(record)
                dirty = true
            }
        }
        if (dirty) {
            viewModel.updateCallRecords(requireContext())
        }
        // Runs even when nothing was added, so every row is redrawn after each merge.
        adapter.notifyDataSetChanged()
    }

    /**
     * The cloud server is started each time the fragment resumes; onStop stops it.
     */
    override fun onResume() {
        super.onResume()
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) {
            return
        }
        VDPApplication.coreContext.startCloudServer(vtkAcct)
    }


    /**
     * The timers are cancelled before the server stops, so no tick sees the stopped proxy and
     * reports a connection failure.
     */
    override fun onStop() {
        super.onStop()
        stopWaitUpTimer()
        stopServerCheckTimer()

        clearPendingUploadReq()

        VDPApplication.coreContext.stopCloudServer()
    }

    /**
     * Cancels and clears the timer; a second call finds it null and does nothing.
     */
    private fun stopWaitUpTimer() {
        if (waitUpTimer != null) {
            waitUpTimer!!.cancel()
            waitUpTimer = null
        }
    }

    /**
     * Same pattern as stopWaitUpTimer, for the proxy-connection timer.
     */
    private fun stopServerCheckTimer() {
        if (serverCheckTimer != null) {
            serverCheckTimer!!.cancel()
            serverCheckTimer = null
        }
    }

    /**
     * Takes the same lock as OnUploadReq and OnUploadFinish, which add to and remove from this
     * list.
     */
    private fun clearPendingUploadReq() {
        synchronized(lock) {
            pendingUploadFileList.clear()
        }
    }

    /**
     * Pull-to-refresh does not start the cloud server; when the transfer is not working,
     * reqUploadRecordLog just turns the spinner off again.
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener {
            val hostActivity = activity
            if (hostActivity != null) {
                hostActivity.runOnUiThread { reqUploadRecordLog() }
            }
        }

    /**
     * Polls every 20 ms, after a 10 ms delay, until the request can be sent. When the transfer is
     * working it sends reqUploadRecordLog. When the transfer exists and isConnectFail reports
     * failure, it stops the server and shows an error. When the transfer exists otherwise, it
     * keeps waiting. The 5 s limit is checked only when there is no proxy or no transfer.
     */
    private fun waitProxyConnectForRecordLog() {
        val startTick = SystemClock.uptimeMillis()
        stopServerCheckTimer()
        serverCheckTimer = Timer("check server connect")
        // Set here on the calling thread; the tick itself runs on the Timer's own thread.
        binding.refreshLayout.isRefreshing = true
        if (serverCheckTimer != null) {
            serverCheckTimer!!.schedule(object : TimerTask() {
                // Runs on the Timer thread, so all UI work goes through runOnUiThread, and a null
                // activity skips it.
                override fun run() {
                    // now check connect state directly here
                    val ccResult:Boolean = VDPApplication.defNetProxy != null && VDPApplication.defNetProxy!!.transfer != null && (VDPApplication.defNetProxy!!.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking)
                    if (ccResult) {
                        // success
                        stopServerCheckTimer()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread { reqUploadRecordLog() }
                        }
                        return
                    }
                    if (VDPApplication.defNetProxy != null &&
                        VDPApplication.defNetProxy!!.transfer != null
                    ) {
                        if (VDPApplication.defNetProxy!!.isConnectFail()) {
                            // exception end
                            stopServerCheckTimer()
                            VDPApplication.coreContext.stopCloudServer()
                            val hostActivity = activity
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread {
                                    binding.refreshLayout.isRefreshing = false
                                    AppUtils.hintMsg(getString((R.string.fail_connect_server)))
                                }
                            }
                        }
                        // otherwise still connecting, wait again
                        return
                    }
                    // Timeout example: with startTick 1000 and no transfer at uptime 6001, 5001 ms
                    // have passed, so the wait ends with an error.
                    if (VDPApplication.defNetProxy == null ||  // or timeout
                        (SystemClock.uptimeMillis() - startTick) > 5000
                    ) {
                        stopServerCheckTimer()
                        VDPApplication.coreContext.stopCloudServer()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread {
                                binding.refreshLayout.isRefreshing = false
                                AppUtils.hintMsg(getString((R.string.fail_connect_server)))
                            }
                        }
                    } else {
                        // wait again
                    }
                }
            }, 10, 20)
        }
    }

    /**
     * A missing proxy, a null reply or a reply that does not parse as an upload response only
     * stops the spinner. rsp.succ false does the same. isUptoDate false starts polling for the
     * upload report, and isUptoDate true means nothing new, so the spinner stops.
     */
    inner class ReqUploadCallback: TCPCmd.TCPCmdCallBack {
        override fun onReturn(cmd: TCPCmd, retCmd: TCPCmd?) {
            if (VDPApplication.defNetProxy == null || retCmd == null || retCmd.parse == null ||
                    retCmd.parse!!.javaClass != TCPParse_Upload_RecordLog2_Rsp::class.java
                ) {
                // timeout or exception
                val hostActivity = activity
                if (hostActivity != null) {
                    hostActivity.runOnUiThread { binding.refreshLayout.isRefreshing = false }
                }
            } else {
                val rsp: TCPParse_Upload_RecordLog2_Rsp = retCmd.parse as TCPParse_Upload_RecordLog2_Rsp
                if (!rsp.succ) {
                    // something is wrong
                    val hostActivity = activity
                    if (hostActivity != null) {
                        hostActivity.runOnUiThread { binding.refreshLayout.isRefreshing = false }
                    }
                } else if (!rsp.isUptoDate) {
                    // wait for uploading
                    startWaitCallLogUploading()
                } else {
                    // no need any further operation
                    activity?.runOnUiThread { binding.refreshLayout.isRefreshing = false }
                }
            }
        }
    }

    /**
     * Refreshes the downloader's fields, then sends the request only while the transfer is
     * working; otherwise it just clears the spinner. === on an enum constant gives the same result
     * as ==.
     */
    private fun reqUploadRecordLog() {
        // request the server to upload the record log after the last call id
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) {
            return
        }
        if (!vtkAcct.acct.isEmpty()) {
            downloader.serverIP = vtkAcct.rtpServer!!
            downloader.mfg_sn = vtkAcct.homeId!!
            downloader.logFileName = (vtkAcct.acct + "_" + vtkAcct.getUUID() + ".json")
        }
        if (VDPApplication.defNetProxy != null &&
            VDPApplication.defNetProxy!!.transfer != null &&
            VDPApplication.defNetProxy!!.transfer!!.state === TCPCmdTransfer.TCPCmdTransferState.ttsWorking
        ) {
            val powerOn = VDPApplication.defNetProxy!!
            powerOn.reqCallLogUpload(
                vtkAcct.rtpServer!!,
                vtkAcct.acct,
                vtkAcct.getUUID(),
                getLastCallID(),
                ReqUploadCallback()
            )
            binding.refreshLayout.isRefreshing = true
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    // poll for the upload report of the call log
    fun startWaitCallLogUploading() {
        // Stamped before the timer starts, so the 20 s limit counts from the request.
        chkTick = System.currentTimeMillis()
        val hostActivity = activity
        if (hostActivity != null) {
            // The timer is replaced on the UI thread, and each tick posts checkCallLogUploading
            // back to it, so the check always runs on the UI thread and can touch binding
            // directly.
            hostActivity.runOnUiThread {
                stopWaitUpTimer()
                val timer = Timer("refresh his timer")
                waitUpTimer = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        val hostActivity = activity
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread { checkCallLogUploading() }
                        }
                    }
                }, 10, 20)
            }
        }
    }

    /**
     * Stops when there is no proxy, or when the net has broken while the wait timer is still set.
     * Otherwise it takes an event with code 1 from the proxy and acts only on an upload report
     * whose source ends with the downloader's log file name. UPLOAD_OK downloads the log,
     * UPLOAD_ERROR shows an error, and any other case waits until the 20 s limit.
     */
    fun checkCallLogUploading() {
        // stop waiting when there is no proxy, or the network broke while the timer is running
        if (VDPApplication.defNetProxy == null || (VDPApplication.defNetProxy!!.isNetbreak() && waitUpTimer != null)) {
            // net error, end timer
            stopWaitUpTimer()
            binding.refreshLayout.isRefreshing = false
            return
        }
        val evt =
            VDPApplication.defNetProxy!!.pickEventByCode(1.toShort())
        if (evt != null && evt.parse != null &&
            (evt.parse!!.javaClass == TCPParse_Event_UploadReport::class.java)
        ) {
            val report = evt.parse!! as TCPParse_Event_UploadReport

            // check whether it matches the source - report.source
            if (report.source.endsWith(downloader.logFileName)) {
                if (report.retResult == "UPLOAD_OK") {
                    // end timer, and download call log with callback
                    stopWaitUpTimer()
                    val hostActivity = activity
                    hostActivity?.runOnUiThread { downloadCallLog() }
                    return
                } else if (report.retResult == "UPLOAD_ERROR") {
                    // upload error, end timer
                    stopWaitUpTimer()
                    val hostActivity = activity
                    hostActivity?.runOnUiThread {
                        binding.refreshLayout.isRefreshing = false
                        AppUtils.errorMsg(getString((R.string.error_upload_calllog)))
                    }
                }
            }
        }
        // 20 * 1000 = 20000 ms; e.g. with chkTick 1000 and the clock at 21001, 20001 ms have
        // passed and the wait ends with an error.
        if ((System.currentTimeMillis() - chkTick) > 20 * 1000) {
            // wait time, end timer
            stopWaitUpTimer()
            val hostActivity = activity
            if (hostActivity != null) {
                hostActivity.runOnUiThread {
                    binding.refreshLayout.isRefreshing = false
                    AppUtils.errorMsg(getString((R.string.error_upload_calllog)))
                }
            }
        } else {
            // continue wait
        }
    }

    /**
     * Parses the file the downloader saved and merges its entries only on success. The spinner is
     * turned off in both cases.
     */
    open inner class CallLogDownloadCallback: CallLogDownloader.CallBack {
        override fun onReturn(downloaded: Boolean) {
            if (downloaded) {
                // parse call logs and merge them into the local records
                val parser = RecordParser()
                parser.load(File(downloader.getFilePath()))
                val callLogs: MutableList<CallRecord> = parser.callLogs
                mergeCallLog(callLogs)
            }
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * A downloaded record plays. A record with fileMiss set is ignored. Otherwise the spinner
     * starts and checkDownload gets OnUploadReq, which queues the record for server upload, and
     * OnDownloadFinished, which clears the spinner once no record is downloading.
     */
    inner class CallRecordItemClickListener : RecordingsListAdapter.RecordItemClickListener {
        override fun onItemClickListener(record: RecordingViewModel) {
            // play or download
            if (record.callRecord.downloaded) {
                // play
                record.startPlay()
            } else {
                if (!record.callRecord.fileMiss) {
                    // download
                    binding.refreshLayout.setRefreshing(true)
                    record.checkDownload(OnUploadReq(), OnDownloadFinished())
                }
            }
        }
    }

    /**
     * Works like waitProxyConnectForRecordLog, but starts the cloud server itself and, once the
     * transfer is working, uploads this record with OnUploadFinish. Both failure paths also empty
     * the pending queue and reset the record's downloading state.
     */
    private fun waitProxyConnectForRecordFile(recordViewModel: RecordingViewModel) {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) {
            return
        }
        // start connecting to proxy and check if successfully later
        println("start cloud server for upload " + recordViewModel.callRecord.recFile)
        VDPApplication.coreContext.startCloudServer(vtkAcct)
        val startTick = SystemClock.uptimeMillis()
        serverCheckTimer = Timer("check server connect")
        binding.refreshLayout.isRefreshing = true
        if (serverCheckTimer != null) {
            serverCheckTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // now check connect state directly here
                    val ccResult:Boolean = VDPApplication.defNetProxy != null && VDPApplication.defNetProxy!!.transfer != null &&
                            VDPApplication.defNetProxy!!.transfer!!.state === TCPCmdTransfer.TCPCmdTransferState.ttsWorking
                    if (ccResult) {
                        // success
                        stopServerCheckTimer()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread {
                                // upload the record file
                                recordViewModel.reqUpload(OnUploadFinish())
                            }
                        }
                        return
                    }
                    if (VDPApplication.defNetProxy != null && VDPApplication.defNetProxy!!.transfer != null) {
                        if (VDPApplication.defNetProxy!!.isConnectFail()) {
                            // exception end
                            stopServerCheckTimer()
                            clearPendingUploadReq()
                            VDPApplication.coreContext.stopCloudServer()
                            val hostActivity = activity
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread {
                                    // The plain flag is what updateDownloadState reads, and the
                                    // LiveData drives the row's own display, so both are reset.
                                    recordViewModel.callRecord.downloading = false
                                    recordViewModel.downloading.postValue(false)

                                    binding.refreshLayout.isRefreshing = false
                                    AppUtils.hintMsg(getString((R.string.fail_connect_server)))
                                }
                            }
                        }
                        // otherwise still connecting, wait again
                        return
                    }
                    if (VDPApplication.defNetProxy == null ||  // or timeout
                        (SystemClock.uptimeMillis() - startTick) > 5000
                    ) {
                        stopServerCheckTimer()
                        clearPendingUploadReq()
                        VDPApplication.coreContext.stopCloudServer()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread {
                                recordViewModel.callRecord.downloading = false
                                recordViewModel.downloading.postValue(false)

                                binding.refreshLayout.isRefreshing = false
                                AppUtils.hintMsg(getString((R.string.fail_connect_server)))
                            }
                        }
                    } else {
                        // wait again
                    }
                }
            }, 10, 20)
        }
    }

    /**
     * The succ flag is not checked; the spinner is cleared only when no record is downloading any
     * more.
     */
    inner class OnDownloadFinished : RecordingViewModel.OnDownloadFinished {
        override fun recordDownloaded(record: RecordingViewModel, succ: Boolean) {
            if (activity != null && viewModel.recordingsList.value != null) {
                updateDownloadState()
            }
        }
    }

    /**
     * Only the first queued record starts the proxy wait; later ones wait in the list until
     * OnUploadFinish reaches them. E.g. tapping A then B adds A and starts the wait, then adds B
     * behind it.
     */
    inner class OnUploadReq : RecordingViewModel.OnReqUpload {
        override fun reqUploadFile(record: RecordingViewModel) {
            synchronized(lock) {
                if (pendingUploadFileList.size == 0) {
                    pendingUploadFileList.add(record)
                    println("pending is empty " + record.callRecord.recFile + ",added " +  pendingUploadFileList.size)
                    // pending for proxy starting
                    waitProxyConnectForRecordFile(record)
                } else {
                    println("pending is not empty " + record.callRecord.recFile)
                    pendingUploadFileList.add(record)
                }
            }
        }
    }

    /**
     * Removes the head when it is the finished record, compared with ==, then starts the upload of
     * the new head with a fresh callback. When the queue is empty it checks whether the spinner
     * can stop. The succ flag is not checked, so a failed upload still advances the queue.
     */
    inner class OnUploadFinish : RecordingViewModel.OnUploadFinished {
        override fun recordUploaded(record: RecordingViewModel, succ: Boolean) {
            // on upload finish and next step
            synchronized(lock) {
                println("pending downloaded " + record.callRecord.recFile)
                if (pendingUploadFileList.isNotEmpty()) {
                    val topRecord = pendingUploadFileList[0]
                    // If clearRecord or onStop emptied the queue meanwhile, nothing is removed
                    // here and no next upload starts.
                    if (topRecord == record) {
                        pendingUploadFileList.removeAt(0)
                        println("remove top " + topRecord.callRecord.recFile)
                    }
                }
                if (pendingUploadFileList.isNotEmpty()) {
                    val recordTop = pendingUploadFileList[0]
                    println("next pending reocrd " + recordTop.callRecord.recFile)
                    recordTop.reqUpload(OnUploadFinish())
                } else {
                    println("pending is empty,no need upload " + record.callRecord.recFile)
                    updateDownloadState()
                }
            }
        }
    }

    /**
     * Scans every listed record's plain downloading flag and turns the spinner off only when none
     * is set, e.g. with two records where one is still downloading, the spinner stays on.
     */
    fun updateDownloadState() {
        var more:Boolean = false
        for (record in viewModel.recordingsList.value!!) {
            if (record.callRecord.downloading) {
                more = true
            }
        }
        if (!more) {
            activity?.runOnUiThread { binding.refreshLayout.isRefreshing = false }
        }
    }
}
