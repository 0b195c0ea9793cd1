// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public class CallParams {
    private boolean video;
    private String recordFile;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private ProxyConfig proxyConfig;

    CallParams(boolean video) {
        this.video = video;
    }

    CallParams copy() {
        CallParams params = new CallParams(video);
        params.recordFile = recordFile;
        params.mediaEncryption = mediaEncryption;
        params.proxyConfig = proxyConfig;
        return params;
    }

    // No codec is negotiated: the media streams stand in plainly.
    public PayloadType getUsedAudioPayloadType() {
        // Always null in this stub, while Linphone gives the payload type negotiated for a running
        // call.
        return null;
    }

    public PayloadType getUsedVideoPayloadType() {
        return null;
    }

    public void enableVideo(boolean enable) {
        video = enable;
    }

    public boolean videoEnabled() {
        return video;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption mediaEncryption) {
        this.mediaEncryption = mediaEncryption;
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public void setProxyConfig(ProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }
}
