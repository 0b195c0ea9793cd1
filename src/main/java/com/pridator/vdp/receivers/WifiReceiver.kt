/*
 * Logs Wi-Fi events from three WifiManager broadcasts: signal strength changes, connect or
 * disconnect (with the SSID on connect), and Wi-Fi being switched on or off. Each intent is
 * checked against all three actions in turn, and nothing beyond logging is done.
 */
package com.pridator.vdp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.util.Log

class WifiReceiver: BroadcastReceiver(){
    private val TAG = "wifiReceiver"
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null){
            return
        }
        if (intent.action.equals(WifiManager.RSSI_CHANGED_ACTION)){
            Log.i(TAG, "wifi信号强度变化")
        }
        if (intent.action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)){
            // The !! throws if a network-state broadcast arrives without EXTRA_NETWORK_INFO.
            val networkInfo : NetworkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
            if(networkInfo.state == NetworkInfo.State.DISCONNECTED){
                Log.i(TAG, "wifi断开")
            }else if(networkInfo.state == NetworkInfo.State.CONNECTED){
                val wifiInfo = (context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
                Log.i(TAG, "连接到网络 " + wifiInfo.ssid)
            }
        }
        if(intent.action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)){
            // A missing state extra defaults to DISABLED; intermediate states such as enabling or
            // disabling match no branch and log nothing.
            when(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)){
                WifiManager.WIFI_STATE_DISABLED -> Log.i(TAG,"系统关闭wifi")
                WifiManager.WIFI_STATE_ENABLED -> Log.i(TAG,"系统开启wifi")
            }
        }
    }
}
