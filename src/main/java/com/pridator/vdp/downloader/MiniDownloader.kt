package com.pridator.vdp.downloader

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient

/**
 * Downloads ftp://user:pass@host:port/path URLs one at a time on a worker thread and reports each
 * step to the task's listeners on the main thread.
 */
class MiniDownloader private constructor() {
    companion object {
        private val instance = MiniDownloader()

        fun getInstance(): MiniDownloader {
            return instance
        }
    }

    private val worker = Executors.newSingleThreadExecutor { Thread(it, "MiniDownloader").apply { isDaemon = true } }
    private var handler = Handler(Looper.getMainLooper())

    fun init(activity: Activity) {
        handler = Handler(activity.mainLooper)
    }

    // The task waits until the downloads started before it are done.
    fun start(task: Task) {
        task.stopped = false
        handler.post { task.listener.onWait(task) }
        worker.execute { download(task) }
    }

    // A running download ends after its current block and keeps the part already written.
    fun stop(task: Task) {
        task.stopped = true
    }

    private fun download(task: Task) {
        if (task.stopped) {
            handler.post { task.listener.onStop(task) }
            return
        }
        handler.post { task.listener.onStart(task) }
        val ftp = FTPClient()
        try {
            val uri = Uri.parse(task.url)
            val userInfo = (uri.userInfo ?: "anonymous:").split(":", limit = 2)
            ftp.connectTimeout = 10000
            ftp.connect(uri.host, if (uri.port == -1) FTP.DEFAULT_PORT else uri.port)
            if (!ftp.login(userInfo[0], userInfo.getOrElse(1) { "" })) throw IOException(ftp.replyString.trim())
            ftp.enterLocalPassiveMode()
            ftp.setFileType(FTP.BINARY_FILE_TYPE)
            task.progress.total = ftp.getSize(uri.path)?.trim()?.toLongOrNull() ?: throw Exception("Get file status error.")
            task.progress.downloaded = 0

            val file = File(task.filePath)
            file.parentFile?.mkdirs()
            val input = ftp.retrieveFileStream(uri.path) ?: throw IOException(ftp.replyString.trim())
            val begin = SystemClock.elapsedRealtime()
            var reported = begin
            input.use {
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (!task.stopped) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        task.progress.downloaded += count
                        val now = SystemClock.elapsedRealtime()
                        task.progress.networkSpeed = task.progress.downloaded * 1000.0 / maxOf(1, now - begin)
                        if (now - reported >= 200) {
                            reported = now
                            handler.post { task.listener.onProgressUpdate(task) }
                        }
                    }
                }
            }
            if (task.stopped) {
                ftp.abort()
                handler.post { task.listener.onStop(task) }
                return
            }
            if (!ftp.completePendingCommand()) throw IOException(ftp.replyString.trim())
            handler.post { task.listener.onFinish(task) }
        } catch (e: Exception) {
            handler.post { task.errorListener.onError(task, e) }
        } finally {
            try {
                if (ftp.isConnected) {
                    ftp.logout()
                    ftp.disconnect()
                }
            } catch (e: IOException) {
            }
        }
    }
}
