/*
 * Packs a request body of two zero bytes.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_GetProxy_Req : BaseCloudTCPParse()
{
    override fun packCmd() {
        cmdData = ByteArray(2)
        cmdData[0] = 0
        cmdData[1] = 0

        return
    }
}
