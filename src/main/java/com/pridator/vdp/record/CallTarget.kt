/*
 * Holds the called party's input, name and device addresses parsed from JSON. findTarget answers
 * whether a given IX address belongs to one of those devices.
 */
package com.pridator.vdp.record

import org.json.JSONException
import org.json.JSONObject

class CallTarget {
    var input: String =""
    var name: String =""
    var ixDevs : MutableList<CallTargetAddr> = mutableListOf()

    @Throws(JSONException::class)
    fun parseFromJson(jsonObject: JSONObject)
    {

        if (jsonObject.has("Call_Tar_Input")) {
            this.input = jsonObject.getString("Call_Tar_Input")
        }
        if (jsonObject.has("Call_Tar_Name")) {
            this.name = jsonObject.getString("Call_Tar_Name")
        }
        if (jsonObject.has("Call_Tar_IxDev")) {

            val callTargetAddrArray = jsonObject.getJSONArray("Call_Tar_IxDev")
            val count= callTargetAddrArray.length()
            for (i in 0 until count ) {
                val callTargetAddr = CallTargetAddr()
                val jsonObjTargetAddr = callTargetAddrArray.getJSONObject(i)
                callTargetAddr.parseFromJson(jsonObjTargetAddr)
                // Entries are appended, so calling parseFromJson twice on the same object leaves
                // duplicate devices in the list.
                ixDevs.add(callTargetAddr)
            }
        }
    }

    /**
     * Uses exact, case-sensitive string equality; an empty device list always returns false.
     */
    fun findTarget(homeID: String) : Boolean
    {
        for( ixDev in ixDevs )
        {
           if(ixDev.ixAddr==homeID)return true
        }
        return false
    }
}
