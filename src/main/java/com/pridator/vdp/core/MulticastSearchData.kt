/*
 * Holds one search result: the responding host and port, the requested id, two flags, and the
 * video and audio addresses.
 */
package com.pridator.vdp.core

class MulticastSearchData() {
    var host : String = ""
    var reqSipID:String = ""
    var hostPort:Int = 0
    var localFound : Boolean = false
    var localMediaApplyed : Boolean = false

    var videoIP : String = ""
    var vidioPort:Int = 0
    var audioIP:String = ""
    var audioPort:Int = 0

}
