/*
 * Reads a JSON text file into a list of CallRecord objects. load reads the whole file as UTF-8,
 * loadFromString turns the text into a JSONObject, and loadFromJson fills callLogs from the
 * "TB_DAT" array, returning false instead of throwing when parsing fails.
 */
package com.pridator.vdp.record

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class RecordParser {
    var callLogs: MutableList<CallRecord> = mutableListOf()

    fun load(file: File) {
        val jsonString = file.readText(Charsets.UTF_8)
        loadFromString(jsonString)
    }

    private fun loadFromString(jsonString: String): Boolean {
        val jsonObject = try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            null
        }
        return if(jsonObject == null){
            false
        }else{
            loadFromJson(jsonObject)
        }
    }

    private fun loadFromJson(jsonObject: JSONObject): Boolean {
        try {

            var i = 0
            // A document without "TB_DAT" adds nothing and still returns true.
            if (jsonObject.has("TB_DAT")) {
                var key = "TB_DAT"
                val jsonArrayItems: JSONArray = jsonObject.getJSONArray(key)
                val size = jsonArrayItems.length()
                while (i < size) {

                    val task = CallRecord()
                    val jsonOb: JSONObject = jsonArrayItems.getJSONObject(i)
                    task.parseFromJson(jsonOb)
                    // Records are appended, so each load adds to earlier ones, and records added
                    // before a failing element stay in the list.
                    callLogs.add(task)
                    i++
                }
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
