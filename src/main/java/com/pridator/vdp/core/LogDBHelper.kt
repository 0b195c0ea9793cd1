/*
 * Manages the SQLite database holding the CallLogs, keys and CallRecords tables. onCreate builds
 * all three at the current schema. onUpgrade migrates step by step: version 2 adds CallRecords,
 * and version 3 adds an acct column. It then fills acct in existing rows from the default account
 * in VtkAcctManagement, when one exists.
 */
package com.pridator.vdp.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pridator.vdp.account.viewmodels.VtkAcctManagement

class LogDBHelper(context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {

    /**
     * acct is declared here as well as added by the version-3 alter, so fresh installs and
     * upgraded databases end with the same columns and both must be kept in step.
     */
    private val createLogTable =
        "create table if not exists CallLogs( " + "log_id integer primary key," +
                "action_type integer not null, io_type integer not null, action_desc text null, " +
                "start_time text not null, end_time text null,obj_id integer not null," +
                "state integer not null, have_video integer null,file_name text null, acct text null)"
    private val createKeyTabel =
        "create table if not exists keys (key_id integer primary key,key_value integer not null)"

    /**
     * log_id integer primary key aliases SQLite's rowid, so an insert that omits it receives the
     * next id automatically.
     */
    private val createRecordTable: String = "create table if not exists CallRecords(" +
            "log_id integer primary key, " +
            "call_id varchar(30) not null,call_time varchar(30) not null,call_type varchar(30) not null," +
            "call_source varchar(30) not null,rec_file text not null," +
            "store_file text not null,unread integer not null,miss integer not null,deleted integer not null," +
            "downloaded integer not null,file_miss integer not null,remark text not null,acct text null)"

    var context: Context = context

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(createLogTable)
        db?.execSQL(createKeyTabel)
        db?.execSQL(createRecordTable)
    }

    /**
     * Each step from oldVersion up to newVersion runs in turn; a CallRecords table created by the
     * 1→2 step already has its acct column.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // For 1→3 this creates CallRecords already holding acct, then alters only CallLogs,
        // because oldVersion is below 2.
        if (oldVersion < 2 && newVersion >= 2) {
            //to version 2
            db?.execSQL(createRecordTable)
        }
        if (oldVersion < 3 && newVersion >= 3) {
            //to version 3
            db?.execSQL("alter table CallLogs add column acct text null")
            // SQLite rejects adding a column that already exists, so the alter is limited to
            // tables created before version 3.
            if (oldVersion >= 2) {
                db?.execSQL("alter table CallRecords add column acct text null")
            }

            // Overwrites acct on every row of both tables with the default account; with no
            // default account the upgraded rows keep acct null.
            if (VtkAcctManagement.getInstance().defAcct != null) {
                db?.execSQL(
                    "update CallLogs set acct = ?",
                    arrayOf<Any?>(VtkAcctManagement.getInstance().defAcct!!.acct)
                )
                db?.execSQL(
                    "update CallRecords set acct = ?",
                    arrayOf<Any?>(VtkAcctManagement.getInstance().defAcct!!.acct)
                )
            }
        }
    }
}
