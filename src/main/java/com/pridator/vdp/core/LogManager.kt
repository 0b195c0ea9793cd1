/*
 * Keeps one writable SQLite database, opened through LogDBHelper, and offers insert, update,
 * delete and query calls on two tables, CallLogs and CallRecords, plus a keys table of counters.
 * LogItem and CallRecord objects are turned into ContentValues when written and rebuilt from
 * cursor columns when read, with booleans stored as 1 or 0. addCallRecord takes its log_id from
 * getDBKeyValue, and the later mark and delete calls find the row by that id. Every method uses
 * the single logDB opened in the constructor, so close() must be the last call.
 */
package com.pridator.vdp.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.pridator.vdp.record.CallRecord
import java.text.SimpleDateFormat
import java.util.Date

class LogManager(var context: Context) {

    val logDBHelper = LogDBHelper(context, "PridaTor.db", 3)
    /**
     * Opened once when the object is built and shared by every method below; after close() no
     * other method can use it.
     */
    var logDB: SQLiteDatabase = logDBHelper.writableDatabase
    val ActionKey = 1

    companion object {
        /**
         * Key ids for the keys table; addCallRecord uses KEY_CLOUDLOG to number CallRecords rows.
         */
        val KEY_LOG = 1
        val KEY_CLOUDLOG = 2

        /**
         * Formats the current time as two-digit month, two-digit day, four-digit year and 24-hour
         * clock time, using the device's default locale and time zone.
         */
        fun getCurrentTimes(): String {
            val df = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
            return df.format(Date())
        }
    }

    fun close() {
        logDB.close()
    }

    /**
     * Returns the next value of the counter stored under key and saves it. For example, a stored 5
     * is read, becomes 6, is written back and 6 is returned. A key with no row yet gets a new row
     * holding 1, and 1 is returned.
     */
    fun getDBKeyValue(key:Int): Int {
        var nKeyGen: Int

        var cursor = logDB.query("keys", arrayOf("key_id", "key_value"),
            "key_id = ?", arrayOf(key.toString()), null, null, null)
        if (cursor.moveToFirst()) {
            nKeyGen = cursor.getInt(cursor.getColumnIndex("key_value"))
            nKeyGen += 1
            var keyValues = ContentValues()
            keyValues.put("key_value", nKeyGen)
            logDB.update("keys", keyValues,"key_id = ?", arrayOf(key.toString()))
        }
        else
        {
            nKeyGen = 1
            var keyValues = ContentValues()
            keyValues.put("key_id", key)
            keyValues.put("key_value", nKeyGen)
            logDB.insert("keys", null, keyValues)
        }
        cursor.close()
        return nKeyGen
    }

    /**
     * Inserts a new CallLogs row using the caller's logId rather than a counter; haveVideo is
     * stored as 1 or 0.
     */
    fun addLog(item: LogItem) {
        val values = ContentValues()
        values.put("log_id", item.logId)
        values.put("action_type", item.actionType.value)
        values.put("io_type", item.ioType)
        values.put("action_desc", item.actionDesc)
        values.put("start_time", item.startTime)
        values.put("end_time", item.endTime)
        values.put("obj_id", item.objId)
        values.put("state", item.state.value)
        values.put("acct", item.acct)

        if (item.haveVideo)
            values.put("have_video", 1)
        else
            values.put("have_video", 0)

        values.put("file_name", item.fileName)

        logDB.insert("CallLogs", null, values)
    }

    /**
     * Rewrites every column except log_id and acct on the row whose log_id equals item.logId; if
     * no row matches, nothing changes.
     */
    fun updateLog(item: LogItem) {
        val values = ContentValues()
        values.put("action_type", item.actionType.value)
        values.put("io_type", item.ioType)
        values.put("action_desc", item.actionDesc)
        values.put("start_time", item.startTime)
        values.put("end_time", item.endTime)
        values.put("obj_id", item.objId)
        values.put("state", item.state.value)

        if (item.haveVideo)
            values.put("have_video", 1)
        else
            values.put("have_video", 0)

        values.put("file_name", item.fileName)

        logDB.update("CallLogs", values, "log_id = ?", arrayOf(item.logId.toString()))
    }

    fun deleteLog(logId:Int) {
        logDB.delete("CallLogs", "log_id = ?", arrayOf(logId.toString()))
    }

    /**
     * Returns CallLogs rows whose action_type shares at least one bit with action, newest
     * start_time first. For example, action 3 matches stored types 1, 2 and 3 but not 4.
     */
    fun getLog(action: Int): List<LogItem> { //logItems
        val logItems = mutableListOf<LogItem>()
        val cursor = logDB.query("CallLogs", arrayOf("*"),
            String.format("(action_type & %d) <> 0", action), null, null, null, "start_time desc")
        // Returning early on an empty result means the do-while below always starts on a real row
        // after moveToFirst.
        if (cursor.count == 0) {
            cursor.close()
            return logItems
        }

        cursor.moveToFirst()
        do {
            val logItem = LogItem()
            logItem.logId = cursor.getInt(cursor.getColumnIndex("log_id"))

            var nType = cursor.getInt(cursor.getColumnIndex("action_type"))
            logItem.actionType = LogItem.ActionType.fromInt(nType)

            logItem.ioType = cursor.getInt(cursor.getColumnIndex("io_type"))
            logItem.actionDesc = cursor.getString(cursor.getColumnIndex("action_desc"))
            logItem.startTime = cursor.getString(cursor.getColumnIndex("start_time"))
            logItem.endTime = cursor.getString(cursor.getColumnIndex("end_time"))
            logItem.objId = cursor.getInt(cursor.getColumnIndex("obj_id"))

            nType = cursor.getInt(cursor.getColumnIndex("state"))
            logItem.state = LogItem.ActionState.fromInt(nType)

            // If the table lacks have_video, file_name or acct, the column is added with ALTER
            // TABLE and any failure is only printed. This cursor still lacks the column, so the
            // item gets false or an empty string instead.
            if (cursor.getColumnIndex("have_video") >= 0) {
                logItem.haveVideo = (cursor.getInt(cursor.getColumnIndex("have_video")) == 1)
            } else {
                try {
                    logDB.execSQL("alter table CallLogs add column have_video integer")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                logItem.haveVideo = false
            }

            if (cursor.getColumnIndex("file_name") >= 0) {
                var varString = cursor.getString(cursor.getColumnIndex("file_name"))

                // A NULL file_name becomes an empty string.
                if (varString != null)
                    logItem.fileName = varString
                else
                    logItem.fileName = ""
            } else {
                try {
                    logDB.execSQL("alter table CallLogs add column file_name text null")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                logItem.fileName = ""
            }

            if (cursor.getColumnIndex("acct") >= 0) {
                var varString = cursor.getString(cursor.getColumnIndex("acct"))

                if (varString != null)
                    logItem.acct = varString
                else
                    logItem.acct = ""
            } else {
                try {
                    logDB.execSQL("alter table CallLogs add column acct text null")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                logItem.acct = ""
            }

            logItems.add(logItem)
        } while (cursor.moveToNext())

        cursor.close()

        return logItems
    }

    /**
     * True only when one CallRecords row matches all three values: call id, call time and
     * recording file.
     */
    fun isCallRecordExist(callID: String, callTime: String, recFile: String): Boolean
    {
        val cursor = logDB.query("CallRecords", arrayOf("call_id"),
            "call_id = ? and call_time = ? and rec_file = ?",
            arrayOf(callID, callTime, recFile), null, null, null)
        val exists = (cursor.count > 0)
        cursor.close()
        return exists
    }

    /**
     * Numbers the record with the next KEY_CLOUDLOG counter value and writes that id back into
     * callRecord, so later mark and delete calls can find the row by log_id.
     */
    fun addCallRecord(callRecord: CallRecord)
    {
        val values = ContentValues()

        val nLogID = getDBKeyValue(LogManager.KEY_CLOUDLOG)

        callRecord.logID = nLogID
        values.put("log_id", nLogID)
        values.put("call_id", callRecord.callID)
        values.put("call_time", callRecord.time)
        values.put("call_type", callRecord.callType)
        values.put("call_source", callRecord.callSourceName)
        values.put("rec_file", callRecord.recFile)
        values.put("store_file", callRecord.storeFile)

        if (callRecord.unRead)
            values.put("unread", 1)
        else
            values.put("unread", 0)

        if (callRecord.miss)
            values.put("miss", 1)
        else
            values.put("miss", 0)

        if (callRecord.deleted)
            values.put("deleted", 1)
        else
            values.put("deleted", 0)

        if (callRecord.downloaded)
            values.put("downloaded", 1)
        else
            values.put("downloaded", 0)

        if (callRecord.fileMiss)
            values.put("file_miss", 1)
        else
            values.put("file_miss", 0)

        values.put("remark", callRecord.remark)
        values.put("acct", callRecord.acct)

        logDB.insert("CallRecords", null, values)
    }

    /**
     * Changes only downloaded and store_file on the row matching the record's logID.
     */
    fun markCallRecordDownloaded(callRecord: CallRecord) {
        val values = ContentValues()
        values.put("downloaded", callRecord.downloaded)
        values.put("store_file", callRecord.storeFile)

        logDB.update("CallRecords", values, "log_id = ?", arrayOf(callRecord.logID.toString()))
    }

    /**
     * Changes only file_miss on the row matching the record's logID.
     */
    fun markCallRecordMiss(callRecord: CallRecord) {
        val values = ContentValues()
        values.put("file_miss", callRecord.fileMiss)

        logDB.update("CallRecords", values, "log_id = ?", arrayOf(callRecord.logID.toString()))
    }

    /**
     * The row stays in the table, but getCallRecord skips it because it reads only rows with
     * deleted = 0; deleteRecord removes a row outright.
     */
    fun markCallRecordDeleted(callRecord: CallRecord) {
        val values = ContentValues()
        values.put("deleted", 1)

        logDB.update("CallRecords", values, "log_id = ?", arrayOf(callRecord.logID.toString()))
    }

    fun deleteRecord(logId: Int) {
        logDB.delete("CallRecords", "log_id = ?", arrayOf(logId.toString()))
    }

    fun clearRecord() {
        logDB.delete("CallRecords", "", null)
    }

    /**
     * Returns the call_id of the row that sorts highest by call_id. Returns "0" when the table is
     * empty or that value is NULL.
     */
    fun getLastCallID(): String {
        var callID: String = "0"
        var cursor = logDB.rawQuery("select * from CallRecords order by call_id desc limit 1", null)

        if (cursor.count > 0) {
            cursor.moveToFirst()
            val string = cursor.getString(cursor.getColumnIndex("call_id"))
            if (string != null) callID = string
        }
        cursor.close()

        return callID
    }

    /**
     * Returns records that are not deleted and have a call_id, highest call_id first; a NULL acct
     * becomes an empty string.
     */
    fun getCallRecord(): List<CallRecord> { //callRecords
        val callRecords = mutableListOf<CallRecord>()
        val cursor = logDB.query("CallRecords", arrayOf("*"),
            "call_id is not null and deleted = 0", null, null, null, "call_id desc")

        // The cursor starts before the first row, so moveToNext visits every row and skips the
        // loop on an empty result.
        while (cursor.moveToNext()) {
            val callRecord = CallRecord()

            callRecord.logID = cursor.getInt(cursor.getColumnIndex("log_id"))
            callRecord.callID = cursor.getString(cursor.getColumnIndex("call_id"))
            callRecord.time = cursor.getString(cursor.getColumnIndex("call_time"))
            callRecord.callType = cursor.getString(cursor.getColumnIndex("call_type"))
            callRecord.recFile = cursor.getString(cursor.getColumnIndex("rec_file"))
            callRecord.unRead = (cursor.getInt(cursor.getColumnIndex("unread")) == 1)
            callRecord.miss = (cursor.getInt(cursor.getColumnIndex("miss")) == 1)
            callRecord.deleted = (cursor.getInt(cursor.getColumnIndex("deleted")) == 1)
            callRecord.downloaded = (cursor.getInt(cursor.getColumnIndex("downloaded")) == 1)
            callRecord.fileMiss = (cursor.getInt(cursor.getColumnIndex("file_miss")) == 1)
            callRecord.remark = cursor.getString(cursor.getColumnIndex("remark"))
            callRecord.storeFile = cursor.getString(cursor.getColumnIndex("store_file"))
            callRecord.callSourceName = cursor.getString(cursor.getColumnIndex("call_source"))
            callRecord.acct = cursor.getString(cursor.getColumnIndex("acct")) ?: ""
            callRecords.add(callRecord)
        }
        cursor.close()

        return callRecords
    }
}
