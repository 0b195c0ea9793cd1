/*
 * Tries a cloud proxy binding on a background thread and reports the outcome to the caller through
 * an Android Handler. cloudBind fills a NetProxy with cloud settings. The thread then connects and
 * polls the transfer's binded flag and state for up to 30 seconds. Every exit path sends one
 * message whose obj is "cloud" and whose what is one of the companion codes. On success the proxy
 * either becomes VDPApplication.defNetProxy or, for a trial, is disconnected; every failure path
 * disconnects it.
 */
package com.pridator.vdp.cloud.proxy

import android.os.Handler
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.cloud.transfer.CloudTCPCmdTransfer
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer

class ProxyUnilty {

	companion object {
		//cloudBind通过Handler返回的消息代码
		const val succ_bind_proxy = 104
		/**
		 * This code covers three cases: connect() returning false, a ttsNetBreak state during
		 * polling, and the 30-second window running out.
		 */
		const val fail_connect_server = 101
		const val fail_login_server = 102
		const val fail_bind_proxy = 103

		//尝试绑定Proxy Cloud
		fun cloudBind(cloudServer: String, cloudAcct: String, cloudAcctPass: String,
					  proxyID: String, proxyPass: String, procHandle: Handler, isTry: Boolean) {
			var proxy = NetProxy()
			proxy.connectType = NetProxy.ProxyConnectType.pctCloud
			proxy.cloudServer = cloudServer
			proxy.cloudAcct = cloudAcct
			proxy.cloudAcctPass = cloudAcctPass
			proxy.cloudProxyID = proxyID
			proxy.cloudProxyPass = proxyPass
			proxy.cloudPort = 8860

			// A new thread keeps connect() and the polling loop off the caller's thread, so
			// results reach the caller only as messages on procHandle's Looper.
			object : Thread() {
				override fun run() {
					println("Start connect to cloud server ...")
					if (proxy.connect()) {
						val startTime = System.currentTimeMillis()
						// The loop has no wait between checks and keeps rereading state until 30 *
						// 1000 = 30000 ms have passed since connect() returned.
						while (System.currentTimeMillis() - startTime < 30 * 1000) {
							//确认绑定是否成功
							val cloudTrans = (proxy.transfer as CloudTCPCmdTransfer)
							// binded is tested before any state, so a completed bind is reported
							// as success even if the state also shows a failure.
							if (cloudTrans.binded) {
								println("Succ on bind to cloud proxy!")
								// For a trial run (isTry) the connection is closed right after
								// success, so only the result message remains; otherwise the live
								// proxy is kept as the app default.
								if (isTry) {
									proxy.disconnect()
								}
								else
									VDPApplication.defNetProxy = proxy

								var msg = procHandle.obtainMessage()
								msg.obj = "cloud"
								msg.what = succ_bind_proxy
								procHandle.sendMessage(msg)
								return
							}
							else if (cloudTrans.state == TCPCmdTransfer.TCPCmdTransferState.ttsLoginFail ||
									cloudTrans.state == TCPCmdTransfer.TCPCmdTransferState.ttsLoginTimeout) {
								println("Failed on login to cloud server!")
								proxy.disconnect()

								var msg = procHandle.obtainMessage()
								msg.obj = "cloud"
								msg.what = fail_login_server
								procHandle.sendMessage(msg)
								return
							}
							else if (cloudTrans.state == TCPCmdTransfer.TCPCmdTransferState.ttsBindFail ||
									cloudTrans.state == TCPCmdTransfer.TCPCmdTransferState.ttsBindTimeout) {
								println("Failed on bind to proxy!")
								proxy.disconnect()

								var msg = procHandle.obtainMessage()
								msg.obj = "cloud"
								msg.what = fail_bind_proxy
								procHandle.sendMessage(msg)
								return
							}
							else if (cloudTrans.state == TCPCmdTransfer.TCPCmdTransferState.ttsNetBreak) {
								println("Network break!")
								proxy.disconnect()

								var msg = procHandle.obtainMessage()
								msg.obj = "cloud"
								msg.what = fail_connect_server
								procHandle.sendMessage(msg)
								return
							}
						}

						// This point is reached only when 30 s pass with neither binding nor any
						// failure state, and it is reported with the same code as a failed
						// connect.
						println("Timeout on bind to cloud proxy!")
						proxy.disconnect()
						var msg = procHandle.obtainMessage()
						msg.obj = "cloud"
						msg.what = fail_connect_server
						procHandle.sendMessage(msg)
					}
					else {
						println("Failed on connect cloud server!")
						proxy.disconnect()
						var msg = procHandle.obtainMessage()
						msg.obj = "cloud"
						msg.what = fail_connect_server
						procHandle.sendMessage(msg)
					}
				}
			}.start()
		}


	}

}
