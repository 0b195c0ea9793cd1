// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class AudioDevice {
    public enum Type { Earpiece, Speaker, Bluetooth }

    public enum Capabilities { CapabilityPlay }

    private final Type type;

    AudioDevice(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getId() {
        return "stub:" + type;
    }

    public String getDeviceName() {
        return type.name();
    }

    // Every device here is an output.
    public boolean hasCapability(Capabilities capability) {
        return capability == Capabilities.CapabilityPlay;
    }
}
