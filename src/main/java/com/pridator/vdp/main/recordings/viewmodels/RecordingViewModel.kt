/*
 * Wraps one CallRecord for a list item and runs its media transfer. checkDownload or startDownload
 * builds a CallMediaDownloader for the record's file, using the default account's home ID and RTP
 * server. The downloader's callback writes the result back into both the CallRecord flags and the
 * LiveData fields the UI observes. When a checked download finds the file missing, the OnReqUpload
 * listener can call reqUpload, which asks the net proxy to have the device upload the file. A
 * positive reply starts a timer that polls for an upload report, and a matching UPLOAD_OK report
 * starts a plain download. Listeners are stored in fields so these later callbacks can reach them.
 */
package com.pridator.vdp.main.recordings.viewmodels

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.parse.TCPParse_Event_UploadReport
import com.pridator.vdp.cloud.parse.TCPParse_Upload_Record_Rsp
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer
import com.pridator.vdp.player.SimplePlayer
import com.pridator.vdp.record.CallMediaDownloader
import com.pridator.vdp.record.CallRecord

import java.util.Timer
import java.util.TimerTask

class RecordingViewModel(val callRecord: CallRecord): ViewModel(), Comparable<RecordingViewModel>{

    var downloading = MutableLiveData<Boolean>()
    var downloadPercent = MutableLiveData<Int>()
    var downloadSpeed = MutableLiveData<Double>()
    /**
     * Drawable ID taken from iconResID and posted again after each flag change, so the item's
     * button follows the record's state.
     */
    var iconID = MutableLiveData<Int>()
    var downloader: CallMediaDownloader? = null
    /**
     * Time in milliseconds when polling for an upload report began; checkFileUploading gives up
     * once 10000 ms have passed since then.
     */
    private var chkTick: Long = 0

    init {
        // LiveData.setValue must run on the main thread, so these starting values are set at once
        // rather than posted.
        downloading.value = false
        iconID.value = iconResID
    }

    /**
     * Instances order by the record's logID, so sorting a list of them follows log order.
     */
    override fun compareTo(other: RecordingViewModel): Int {
        return callRecord.logID.compareTo(other.callRecord.logID)
    }

    /**
     * Flags are checked in the order downloading, downloaded, fileMiss, so a record that is both
     * downloaded and missing shows the play icon; with no flag set it shows the download icon.
     */
    val iconResID: Int
        get() {
            if (callRecord.downloading) {
                return R.drawable.stop_download;
            } else if (callRecord.downloaded) {
                return R.drawable.ic_play_green;
            } else if (callRecord.fileMiss) {
                return R.drawable.ic_miss_orange;
            }

            return R.drawable.download_record;
        }

    /**
     * First download attempt. Unlike startDownload it uses CheckDownloadCallback, which hands a
     * missing file to onReqUpload. It returns silently with no default account, and a null homeId
     * or rtpServer makes the !! throw.
     */
    fun checkDownload(onReqUpload: OnReqUpload?, onDownloadFinished: OnDownloadFinished?) {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) { // skip if no default acct
            return
        }

        this.onReqUpload = onReqUpload
        this.onDownloadFinished = onDownloadFinished

        downloader = CallMediaDownloader(callRecord.recFile)
        downloader!!.mfg_sn = vtkAcct.homeId!!
        downloader!!.serverIP = vtkAcct.rtpServer!!
        downloader!!.callBack = CheckDownloadCallback()
        downloader!!.startDownload()

        // postValue lets this run off the main thread; callRecord.downloading is set before
        // iconResID is read so the stop icon is chosen.
        downloading.postValue(true)
        downloadPercent.postValue(0)
        downloadSpeed.postValue(0.0)
        callRecord.downloading = true
        iconID.postValue(iconResID)
    }


    /**
     * Plain download, used after a successful upload; MediaDownloadCallback ends the transfer on
     * either result and never asks for an upload.
     */
    fun startDownload(onDownloadFinished: OnDownloadFinished?) {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) {
            return
        }

        this.onDownloadFinished = onDownloadFinished

        downloader = CallMediaDownloader(callRecord.recFile)
        downloader!!.mfg_sn = vtkAcct.homeId!!
        downloader!!.serverIP = vtkAcct.rtpServer!!
        downloader!!.callBack = MediaDownloadCallback()
        downloader!!.startDownload()

        downloading.postValue(true)
        downloadPercent.postValue(0)
        downloadSpeed.postValue(0.0)
        callRecord.downloading = true
        iconID.postValue(iconResID)
    }

    /**
     * Opens SimplePlayer from the application context, passing recFile as fileName; starting an
     * activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    fun startPlay() {
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClass(VDPApplication.coreContext.applicationContext, SimplePlayer::class.java)
        intent.putExtra("fileName", callRecord.recFile)
        VDPApplication.coreContext.applicationContext.startActivity(intent)
        callRecord.recFile
    }

    /**
     * Asks the device, through the default net proxy, to upload the record's file. An empty
     * rtpServer reports failure at once. With no default account, or no proxy in the working
     * state, it returns without calling the listener.
     */
    fun reqUpload(onUploadFinished: OnUploadFinished?) {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        if (vtkAcct == null) { // skip if no default acct
            return
        } else if (vtkAcct.rtpServer == "") { // skip if no rtp server
            onUploadFinished?.recordUploaded(this, false)
            return
        }

        val netProxyClient =  VDPApplication.defNetProxy

        if (netProxyClient != null && netProxyClient.transfer != null && netProxyClient.transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking) {
            // Stored before the request so ReqUploadCallback and the polling timer can report to
            // it.
            this.onUploadFinished = onUploadFinished

            val svrIP = vtkAcct.rtpServer!!

            // A false return means the request was not sent, so the in-progress state is cleared
            // here because no callback will do it.
            if (!netProxyClient.reqVideoUpload(
                    svrIP,
                    sourcePath, destPath, ReqUploadCallback()
                )
            ) {
                downloading.postValue(false)
                callRecord.downloading = false
                iconID.postValue(iconResID)
                onUploadFinished?.recordUploaded(this, false)
            }
        }
    }

    /**
     * Device-side path: recFile appended to /mnt/sdcard/, so rec/a.mp4 becomes
     * /mnt/sdcard/rec/a.mp4. The same string is matched against the upload report's source.
     */
    private val sourcePath: String
        get() {
            return "/mnt/sdcard/" + callRecord.recFile
        }

    /**
     * Directory part of recFile before its last slash, so rec/a.mp4 gives rec; with no slash,
     * lastIndexOf returns -1 and substring throws.
     */
    private val destPath: String
        get() {
            return callRecord.recFile.substring(0, callRecord.recFile.lastIndexOf("/"))
        }

    /**
     * Runs checkFileUploading on a Timer thread, first after 10 ms and then every 20 ms, until
     * that method cancels the timer. chkTick marks the start of the 10-second limit.
     */
    fun startWaitCallLogUploading() {
        chkTick = System.currentTimeMillis()

        waitUpTimer = Timer("refresh his timer")
        waitUpTimer!!.schedule(object : TimerTask() {
            override fun run() {
                checkFileUploading()
            }
        }, 10L, 20L)
    }

    /**
     * Runs on the timer thread, hence postValue throughout. Each tick takes one event of code 1
     * from the proxy. Only an upload report whose source equals sourcePath and whose result is
     * UPLOAD_OK ends the wait with success.
     */
    fun checkFileUploading() {
        val netProxyClient =  VDPApplication.defNetProxy
        // A missing proxy or broken network ends polling without telling onUploadFinished.
        if (netProxyClient == null || netProxyClient.isNetbreak()) {
            stopWaitUpTimer()
            callRecord.downloading = false
            downloading.postValue(false)
            iconID.postValue(iconResID)
            return
        }

        val cmd: TCPCmd? = netProxyClient.pickEventByCode(1.toShort())
        if (cmd != null) {
            val prs = cmd.parse
            if (prs != null) {
                // Exact class comparison, so a subclass of the report parser would not match.
                if (prs.javaClass == TCPParse_Event_UploadReport::class.java) {
                    val uploadRpt = prs as TCPParse_Event_UploadReport
                    if (uploadRpt.source == sourcePath && uploadRpt.retResult == "UPLOAD_OK") {
                        stopWaitUpTimer()
                        onUploadFinished?.recordUploaded(myInstant, true)
                        // Reuses the download listener saved earlier, now with
                        // MediaDownloadCallback.
                        startDownload(onDownloadFinished)
                        return
                    }
                }
            }
        }

        // give up after 10 seconds without a matching upload report
        if (System.currentTimeMillis() - chkTick > 10000) {
            // For a start at t=0, the first tick past 10000 ms (about 10010 ms) lands here; the
            // record returns to idle and failure is reported.
            stopWaitUpTimer()

            callRecord.downloading = false
            downloading.postValue(false)
            iconID.postValue(iconResID)
            onUploadFinished?.recordUploaded(myInstant, false)
        }
    }

    /**
     * Cancels and clears the timer; a second call finds null and does nothing.
     */
    fun stopWaitUpTimer() {
        if (waitUpTimer != null) {
            waitUpTimer!!.cancel()
            waitUpTimer = null
        }
    }

    var onReqUpload: OnReqUpload? = null
    var onDownloadFinished: OnDownloadFinished? = null
    var onUploadFinished: OnUploadFinished? = null
    /**
     * Holds the outer instance so the inner callbacks and the timer path can pass it to listeners.
     */
    var myInstant: RecordingViewModel = this

        /**
         * Callback for checkDownload. On success it saves the local path and persists the
         * downloaded mark via logManager. On failure with fileMiss, it either hands off to
         * onReqUpload, leaving the in-progress state set, or clears that state. On failure without
         * fileMiss the flags stay as they were. Either failure reports false.
         */
        open inner class CheckDownloadCallback : CallMediaDownloader.CallBack {
            override fun onReturn(succ: Boolean) {
                if (succ) {
                    downloading.postValue(false)

                    callRecord.downloading = false
                    callRecord.downloaded = true
                    callRecord.storeFile = downloader!!.getFilePath()
                    downloadPercent.postValue(100)

                    val coreContext = VDPApplication.coreContext
                    val logManager = coreContext.logManager
                    logManager!!.markCallRecordDownloaded(callRecord)

                    iconID.postValue(iconResID)
                    onDownloadFinished?.recordDownloaded(myInstant, true)
                } else {
                    if (downloader!!.fileMiss) {
                        if (onReqUpload != null) { // start upload event
                            onReqUpload!!.reqUploadFile(myInstant)
                        } else {
                            callRecord.downloading = false
                            downloading.postValue(false)
                            iconID.postValue(iconResID)
                        }
                    }

                    onDownloadFinished?.recordDownloaded(myInstant, false)
                }
            }

            /**
             * Progress passes straight to LiveData; success later overrides the percent with 100.
             */
            override fun onProgressUpdate(percent: Int, netSpeed: Double) {
                downloadPercent.postValue(percent)
                downloadSpeed.postValue(netSpeed)
            }
        }

        /**
         * Callback for startDownload. It clears the in-progress state on either result, and only
         * on success records the path and persists the downloaded mark.
         */
        open inner class MediaDownloadCallback : CallMediaDownloader.CallBack {
            override fun onReturn(succ: Boolean) {
                downloading.postValue(false)

                callRecord.downloading = false

                if (succ) {
                    callRecord.downloaded = true
                    callRecord.storeFile = downloader!!.getFilePath()
                    downloadPercent.postValue(100)

                    val coreContext = VDPApplication.coreContext
                    val logManager = coreContext.logManager
                    logManager!!.markCallRecordDownloaded(callRecord)
                }

                iconID.postValue(iconResID)
                onDownloadFinished?.recordDownloaded(myInstant, succ)
            }

            override fun onProgressUpdate(percent: Int, netSpeed: Double) {
                downloadPercent.postValue(percent)
                downloadSpeed.postValue(netSpeed)
            }
        }

        /**
         * Handles the proxy's reply to reqVideoUpload. An upload-record response with succ true
         * starts polling for the upload report. With succ false the device lacks the file, so the
         * record is marked missing and persisted. A null reply, a missing proxy or any other
         * parser type resets the record and reports failure.
         */
        inner class ReqUploadCallback : TCPCmd.TCPCmdCallBack {
            override fun onReturn(cmd: TCPCmd, retCmd: TCPCmd?) {

                val netProxyClient =  VDPApplication.defNetProxy
                if (netProxyClient == null || retCmd == null) {
                    callRecord.downloading = false
                    downloading.postValue(false)
                    iconID.postValue(iconResID)

                    onUploadFinished?.recordUploaded(myInstant, false)
                    return
                }

                val prs = retCmd.parse
                if (prs != null) {
                    if (prs.javaClass == TCPParse_Upload_Record_Rsp::class.java) {
                        val retSucc = (prs as TCPParse_Upload_Record_Rsp).succ
                        if (retSucc) { // success upload
                            startWaitCallLogUploading()
                            return
                        } else {
                            callRecord.fileMiss = true
                            callRecord.downloading = false
                            downloading.postValue(false)
                            iconID.postValue(iconResID)

                            val coreContext = VDPApplication.coreContext
                            val logManager = coreContext.logManager
                            logManager!!.markCallRecordMiss(callRecord)

                            onUploadFinished?.recordUploaded(myInstant, false)
                            return
                        }
                    }
                }

                callRecord.downloading = false
                downloading.postValue(false)
                iconID.postValue(iconResID)

                onUploadFinished?.recordUploaded(myInstant, false)
            }
        }

    /**
     * Non-null only while polling: set by startWaitCallLogUploading and cleared by
     * stopWaitUpTimer.
     */
    private var waitUpTimer: Timer? = null


    interface OnUploadFinished {
        fun recordUploaded(record: RecordingViewModel, succ: Boolean)
    }

    interface OnDownloadFinished {
        fun recordDownloaded(record: RecordingViewModel, succ: Boolean)
    }

    /**
     * Called by CheckDownloadCallback when a download fails with the file missing; the in-progress
     * state stays set for this listener to carry on.
     */
    interface OnReqUpload {
        fun reqUploadFile(record: RecordingViewModel)
    }
}
