/*
 * Downloads the call log JSON file from the recording server's per-device folder over FTP into the
 * app's external "Record" directory through MiniDownloader, then reports the outcome through
 * CallBack. startDownload resets both status flags and hands a new Task to MiniDownloader. Later
 * either the finish listener or the error listener sets the flags, drops the task and calls
 * onReturn. serverIP, serverPort and mfg_sn must be set before startDownload, because getURL reads
 * them when the Task is built.
 */
package com.pridator.vdp.record

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.downloader.ErrorListener
import com.pridator.vdp.downloader.Listener
import com.pridator.vdp.downloader.MiniDownloader
import com.pridator.vdp.downloader.Task
import java.io.File

class CallLogDownloader {

    interface CallBack {
        fun onReturn(succ:Boolean)
    }
    var callBack : CallBack?=null

    private var downTask : Task?=null

    var serverIP: String  = ""
    var serverPort: Int = 21
    var mfg_sn: String = ""
    var logFileName : String = "DSCallRecord.json"

    /**
     * Status for polling: downfinished turns true when either listener fires, and downloadSucc
     * then tells which one fired.
     */
    var downfinished: Boolean = false
    var downloadSucc: Boolean = false

    var percent: Int =0

    private val listener = object : Listener {
        override fun onStop(task: Task?) {
        }

        override fun onWait(task: Task?) {
        }

        override fun onProgressUpdate(task: Task?) {
        }

        override fun onStart(task: Task?) {
        }

        override fun onFinish(task: Task?) {
            downfinished = true
            downloadSucc = true
            downTask = null
            callBack?.onReturn(true)
        }

        override fun onDelete(task: Task?) {
        }
    }

    private val errorListener = object : ErrorListener {
        override fun onError(task: Task?, error: Exception) {
            downfinished = true
            downloadSucc = false
            downTask = null
            callBack?.onReturn(false)
        }

    }

    private fun getURL() : String
    {
        return "ftp://userota:FTP_PASSWORD@$serverIP:$serverPort/home/userota/RECORDS_ROOT/$mfg_sn/$logFileName"
    }


    fun getFilePath() : String
    {
        val file = VDPApplication.coreContext.applicationContext.getExternalFilesDir("Record")
        // With the default name this gives <external files dir>/Record/DSCallRecord.json.
        return file!!.absolutePath + File.separator + logFileName
    }

    fun startDownload()
    {
        downloadSucc=false
        downfinished = false
        // The Task is built from the current field values, so later changes to serverIP or
        // logFileName do not affect a running download.
        downTask = Task(getURL(),getFilePath(),listener,errorListener)
        MiniDownloader.getInstance().start(downTask!!)
    }

    fun stopDownload()
    {
        if(downTask!=null)
        {
            MiniDownloader.getInstance().stop(downTask!!)
            // onStop in this class is empty, so a stop reports nothing to callBack and leaves both
            // flags false.
            downTask=null
        }
    }

}
