// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class Transports {
    private int udpPort;

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int port) {
        udpPort = port;
    }
}
