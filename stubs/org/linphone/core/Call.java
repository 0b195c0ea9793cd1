// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

import android.os.SystemClock;

// The far end is stood in: a door station answers at once, and media need no negotiation.
public class Call {
    // The last three are the ending states (Core.change relies on this order).
    public enum State {
        OutgoingInit, OutgoingProgress, OutgoingRinging, IncomingReceived, IncomingEarlyMedia,
        EarlyIncomingReceived, Connected, StreamsRunning, UpdatedByRemote, Error, End, Released
    }

    public enum Dir { Outgoing, Incoming }

    private final Core core;
    private final Dir dir;
    private final Address remoteAddress;
    private final Address toAddress;
    private final CallParams remoteParams = new CallParams(true);
    private final ErrorInfo errorInfo = new ErrorInfo();
    final StringBuffer dtmfsPlayed = new StringBuffer();
    private volatile CallParams params;
    private volatile boolean recording;
    volatile State state;
    volatile boolean answered;
    volatile boolean ended;
    volatile long connectedAt = -1;

    Call(Core core, Dir dir, Address remoteAddress, Address toAddress, CallParams params, State state) {
        this.core = core;
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        this.toAddress = toAddress;
        this.params = params;
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public Dir getDir() {
        return dir;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Address getToAddress() {
        return toAddress;
    }

    // No media flows through the stand-in, so its streams carry nothing.
    public CallStats getStats(StreamType type) {
        return new CallStats();
    }

    public CallParams getCurrentParams() {
        return params;
    }

    public CallParams getRemoteParams() {
        return remoteParams;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public float getAverageQuality() {
        return state == State.StreamsRunning ? 5f : 0f;
    }

    // Seconds since Connected.
    public int getDuration() {
        return connectedAt < 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000);
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecording() {
        recording = true;
    }

    public void stopRecording() {
        recording = false;
    }

    public boolean mediaInProgress() {
        return false;
    }

    public void acceptWithParams(CallParams params) {
        if (ended || answered) return;
        answered = true;
        if (params != null) this.params = params;
        core.change(this, State.Connected);
        core.change(this, State.StreamsRunning);
    }

    public void update(CallParams params) {
        if (params != null) this.params = params;
        core.change(this, State.StreamsRunning);
    }

    // The stand-in's far end never updates a call, so there is nothing to defer.
    public void deferUpdate() {}

    public void decline(Reason reason) {
        end(State.End, reason);
    }

    public void terminate() {
        end(State.End, Reason.None);
    }

    // Leaves core.calls at once; the ending states follow on the main looper.
    void end(State first, Reason reason) {
        if (ended) return;
        ended = true;
        errorInfo.reason = reason;
        core.remove(this);
        core.change(this, first);
        core.change(this, State.Released);
    }

    // Stand-in hook: the far end hangs up; an incoming call never answered counts as missed.
    public void simulateRemoteHangup() {
        if (dir == Dir.Incoming && !answered && !ended) core.missedCalls++;
        end(State.End, Reason.None);
    }

    // Stand-in hook: the DTMF tones Core.playDtmf played while this was the current call.
    public String getDtmfsPlayed() {
        return dtmfsPlayed.toString();
    }
}
