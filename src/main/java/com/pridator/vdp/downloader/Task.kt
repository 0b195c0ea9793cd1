package com.pridator.vdp.downloader

/**
 * One download of url into the file at filePath. Progress counts bytes; networkSpeed is in bytes
 * per second.
 */
class Task(val url: String, val filePath: String, val listener: Listener, val errorListener: ErrorListener) {
    class Progress {
        @Volatile var downloaded: Long = 0
        @Volatile var total: Long = 0
        @Volatile var networkSpeed: Double = 0.0
    }

    val progress = Progress()

    @Volatile
    var stopped = false
}

interface Listener {
    fun onWait(task: Task?)
    fun onStart(task: Task?)
    fun onProgressUpdate(task: Task?)
    fun onStop(task: Task?)
    fun onFinish(task: Task?)
    fun onDelete(task: Task?)
}

interface ErrorListener {
    fun onError(task: Task?, error: Exception)
}
