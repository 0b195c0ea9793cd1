/*
 * Downloads one recorded call file, named by recordFileName, from the server's per-device folder
 * into the external "Record" directory, and forwards progress and outcome to CallBack. The flow is
 * the same as the call log download, with three differences. A stopped task counts as a failure.
 * Progress is passed on as a percentage. Errors keep their message and mark a file the server does
 * not have.
 */
package com.pridator.vdp.record

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.downloader.ErrorListener
import com.pridator.vdp.downloader.Listener
import com.pridator.vdp.downloader.MiniDownloader
import com.pridator.vdp.downloader.Task
import java.io.File

class CallMediaDownloader(val recordFileName : String) {
    interface CallBack {
        fun onProgressUpdate(percent:Int,netSpeed : Double)
        fun onReturn(succ:Boolean)
    }
    var callBack : CallBack?=null

    private var downTask : Task?=null

    var serverIP: String  = "203.0.113.10"
    var serverPort: Int = 21
    var mfg_sn: String = "64000001f871"


    var downfinished: Boolean = false
    var downloadSucc: Boolean = false

    var percent: Int =0
    var filesize:Long =0

    var fileMiss:Boolean =false
    var errorMsg:String =""



    private val listener = object : Listener {
        override fun onStop(task: Task?) {
            // A stop is reported like a failed download, so the caller always gets exactly one
            // onReturn per started task.
            downfinished = true
            downloadSucc = false
            downTask = null
            callBack?.onReturn(false)
        }

        override fun onWait(task: Task?) {
        }

        override fun onProgressUpdate(task: Task?) {
            if(callBack!=null && task!=null){
                // Multiplying before dividing keeps whole-percent precision: 512000 of 2048000
                // bytes gives 51200000 / 2048000 = 25, and fractions are truncated.
                val percent =(task.progress.downloaded * 100 / task.progress.total).toInt()
                callBack?.onProgressUpdate(percent,task.progress.networkSpeed)
            }
        }

        override fun onStart(task: Task?) {
        }

        override fun onFinish(task: Task?) {
            if(task?.progress!=null){
                // filesize is only filled in on success, so it stays 0 after a failed or stopped
                // download.
                filesize  = task.progress.total
            }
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
            // A null message becomes "", which lets the comparison below run without a null check.
            errorMsg = error.message ?: ""

            // the server reports a missing record file with this message
            if(errorMsg == "Get file status error."){
              // startDownload never resets fileMiss, so once it is set it stays true for this
              // instance.
              fileMiss=true
            }

            callBack?.onReturn(false)
        }

    }

    private fun getURL() : String
    {
        return "ftp://userota:FTP_PASSWORD@$serverIP:$serverPort/home/userota/RECORDS_ROOT/$mfg_sn/$recordFileName"
    }


    fun getFilePath() : String
    {
        val file = VDPApplication.coreContext.applicationContext.getExternalFilesDir("Record")
        return file!!.absolutePath + File.separator + recordFileName
    }

    fun startDownload()
    {
        downloadSucc=false
        downfinished = false
        downTask = Task(getURL(),getFilePath(),listener,errorListener)
        MiniDownloader.getInstance().start(downTask!!)
    }

    fun stopDownload()
    {
        if(downTask!=null)
        {
            MiniDownloader.getInstance().stop(downTask!!)
            downTask=null
        }
    }
}
