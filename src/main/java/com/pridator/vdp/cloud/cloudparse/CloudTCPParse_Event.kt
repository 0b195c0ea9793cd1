/*
 * Reads two little-endian 16-bit values, the event code and the event data, from the first four
 * bytes. Shorter input leaves both unchanged.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_Event : BaseCloudTCPParse()
{
    var eventCode: UShort = 0u
    var eventData: UShort = 0u

    override fun parseCmd()
    {
        if (cmdData.size < 4)
            return

        eventCode = ((cmdData[1].toInt() and 0xff) * 256 + (cmdData[0].toInt() and 0xff)).toUShort()
        eventData = ((cmdData[3].toInt() and 0xff) * 256 + (cmdData[2].toInt() and 0xff)).toUShort()
    }
}
