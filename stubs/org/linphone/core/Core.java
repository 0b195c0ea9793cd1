// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import javax.xml.parsers.DocumentBuilderFactory;
import org.linphone.core.tools.Log;
import org.linphone.core.tools.service.CoreManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Keeps accounts, calls and audio state; the SIP network, the media streams and the far end are
// stood in. Listeners are called on the main looper, each time over a copy of the list.
public class Core {
    private static final String HOST = "[\\w.-]+(:\\d{1,5})?";
    private final Config config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new CopyOnWriteArrayList<>();
    private final List<AuthInfo> authInfos = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<String> mediaCalls = new CopyOnWriteArrayList<>();
    /**
     * A fixed earpiece and speaker in this stub, while Linphone lists the devices the phone
     * actually has, such as Bluetooth headsets.
     */
    private final AudioDevice[] audioDevices = {new AudioDevice(AudioDevice.Type.Earpiece), new AudioDevice(AudioDevice.Type.Speaker)};
    private final PayloadType[] audioPayloadTypes = {new PayloadType("opus"), new PayloadType("PCMU"), new PayloadType("PCMA")};
    private final PayloadType[] videoPayloadTypes = {new PayloadType("H264"), new PayloadType("VP8")};
    private volatile ProxyConfig defaultProxyConfig;
    private volatile AudioDevice outputAudioDevice = audioDevices[0];
    private volatile boolean micEnabled = true;
    private volatile String p2tServer;
    private int deviceRotation;
    private Object nativeVideoWindowId;
    volatile int missedCalls;
    private volatile boolean noAnswer;

    Core(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void addListener(CoreListenerStub listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    public void start() {
        new CoreManager(this);
        fire(l -> l.onGlobalStateChanged(this, GlobalState.On, "Started"));
    }

    public void stop() {
        terminateAllCalls();
        CoreManager manager = CoreManager.instance();
        if (manager != null && manager.getCore() == this) manager.destroy();
    }

    // These tune the network, SIP and media stacks that this stand-in replaces.
    public void enterBackground() {}

    public void setZrtpSecretsFile(String path) {}

    public void setCallLogsDatabasePath(String path) {}

    public void setUserCertificatesPath(String path) {}

    public void setUserAgent(String name, String version) {}

    public void setNortpTimeout(int seconds) {}

    // Settings the app reads back; kept in the config as the SDK keeps them.
    public float getMicGainDb() {
        return config.getFloat("sound", "mic_gain_db", 0f);
    }

    public void setMicGainDb(float gain) {
        config.setFloat("sound", "mic_gain_db", gain);
    }

    public float getPlaybackGainDb() {
        return config.getFloat("sound", "playback_gain_db", 0f);
    }

    public void setPlaybackGainDb(float gain) {
        config.setFloat("sound", "playback_gain_db", gain);
    }

    public int getIncTimeout() {
        return config.getInt("sip", "inc_timeout", 30);
    }

    public void setIncTimeout(int seconds) {
        config.setInt("sip", "inc_timeout", seconds);
    }

    public int getInCallTimeout() {
        return config.getInt("sip", "in_call_timeout", 0);
    }

    public void setInCallTimeout(int seconds) {
        config.setInt("sip", "in_call_timeout", seconds);
    }

    public boolean isNativeRingingEnabled() {
        return config.getBool("sound", "use_native_ringing", false);
    }

    public void setNativeRingingEnabled(boolean enabled) {
        config.setBool("sound", "use_native_ringing", enabled);
    }

    public boolean isIpv6Enabled() {
        return config.getBool("sip", "use_ipv6", false);
    }

    public void setIpv6Enabled(boolean enabled) {
        config.setBool("sip", "use_ipv6", enabled);
    }

    public boolean isPushNotificationEnabled() {
        return config.getBool("net", "push_notification", true);
    }

    public void setPushNotificationEnabled(boolean enabled) {
        config.setBool("net", "push_notification", enabled);
    }

    public Transports getTransports() {
        Transports t = new Transports();
        t.setUdpPort(config.getInt("sip", "sip_port", 5060));
        return t;
    }

    public void setTransports(Transports transports) {
        // Only the UDP port is kept in this stub, while Linphone also keeps the TCP and TLS ports
        // of the transports.
        config.setInt("sip", "sip_port", transports.getUdpPort());
    }

    /**
     * Does nothing in this stub, while Linphone stops the ring tone of an incoming call.
     */
    public void stopRinging() {}

    public boolean isNetworkReachable() {
        // Always true in this stub, while Linphone follows the network state the app reports.
        return true;
    }

    // Entries of <section name=".."><entry name="..">value</entry></section> fill keys not set
    // yet, or any key with overwrite="true".
    public void loadConfigFromXml(String path) {
        if (path == null || !new File(path).isFile()) return;
        try {
            NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getElementsByTagName("entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                String section = ((Element) entry.getParentNode()).getAttribute("name");
                String key = entry.getAttribute("name");
                if (entry.getAttribute("overwrite").equals("true") || config.getString(section, key, null) == null) {
                    config.setString(section, key, entry.getTextContent());
                }
            }
        } catch (Exception e) {
            Log.e("[Core] Can't load " + path + ": " + e);
        }
    }

    public AccountCreator createAccountCreator(String xmlRpcUrl) {
        // xmlRpcUrl is ignored in this stub, while Linphone sends the creator's requests to that
        // server.
        return new AccountCreator(this);
    }

    public ProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new ProxyConfig[0]);
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultProxyConfig;
    }

    public void setDefaultProxyConfig(ProxyConfig cfg) {
        defaultProxyConfig = cfg;
    }

    public void removeProxyConfig(ProxyConfig cfg) {
        proxyConfigs.remove(cfg);
        if (defaultProxyConfig == cfg) defaultProxyConfig = null;
    }

    public void clearProxyConfig() {
        proxyConfigs.clear();
        defaultProxyConfig = null;
    }

    public void removeAuthInfo(AuthInfo info) {
        authInfos.remove(info);
    }

    AuthInfo findAuthInfo(String username) {
        for (AuthInfo info : authInfos) if (info.getUsername().equals(username)) return info;
        return null;
    }

    // From AccountCreator: the new auth info replaces one with the same username, and the first
    // proxy config becomes the default.
    void add(ProxyConfig cfg, AuthInfo info) {
        AuthInfo old = findAuthInfo(info.getUsername());
        if (old != null) authInfos.remove(old);
        authInfos.add(info);
        proxyConfigs.add(cfg);
        if (defaultProxyConfig == null) defaultProxyConfig = cfg;
        register(cfg);
    }

    public void ensureRegistered() {
        for (ProxyConfig cfg : proxyConfigs) if (cfg.state != RegistrationState.Ok) register(cfg);
    }

    public void refreshRegisters() {
        for (ProxyConfig cfg : proxyConfigs) register(cfg);
    }

    // The registrar is stood in: it accepts any config whose server reads as host[:port].
    private void register(ProxyConfig cfg) {
        boolean ok = cfg.domain != null && cfg.domain.matches(HOST);
        registration(cfg, RegistrationState.Progress, Reason.None, "Registration in progress");
        registration(cfg, ok ? RegistrationState.Ok : RegistrationState.Failed, ok ? Reason.None : Reason.IOError,
            ok ? "Registration successful" : "Can't reach server " + cfg.domain);
    }

    private void registration(ProxyConfig cfg, RegistrationState state, Reason error, String message) {
        main.post(() -> {
            if (!proxyConfigs.contains(cfg)) return;
            cfg.state = state;
            cfg.error = error;
            for (CoreListenerStub l : listeners) l.onRegistrationStateChanged(this, cfg, state, message);
        });
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    // The newest call.
    public Call getCurrentCall() {
        Call[] all = getCalls();
        return all.length == 0 ? null : all[all.length - 1];
    }

    // "sip:user@host[:port]", "user@host[:port]", or a bare user at the default account's server.
    public Address interpretUrl(String url) {
        String uri = url.trim().replaceFirst("^sips?:", "").replaceFirst(";.*", "");
        int at = uri.lastIndexOf('@');
        ProxyConfig cfg = defaultProxyConfig;
        String user = at < 0 ? uri : uri.substring(0, at);
        String host = at >= 0 ? uri.substring(at + 1) : cfg == null ? null : cfg.domain;
        return user.isEmpty() || host == null || !host.matches(HOST) ? null : new Address(user, host);
    }

    public CallParams createCallParams(Call call) {
        return call == null ? new CallParams(false) : call.getCurrentParams().copy();
    }

    // A call through an account whose registration failed ends in Error.
    public Call inviteAddressWithParams(Address address, CallParams params) {
        Call call = new Call(this, Call.Dir.Outgoing, address, address, params, Call.State.OutgoingInit);
        calls.add(call);
        fire(l -> l.onCallCreated(this, call));
        change(call, Call.State.OutgoingInit);
        ProxyConfig cfg = params.getProxyConfig() != null ? params.getProxyConfig() : defaultProxyConfig;
        if (cfg != null && cfg.state == RegistrationState.Failed) {
            main.post(() -> call.end(Call.State.Error, Reason.IOError));
            return call;
        }
        change(call, Call.State.OutgoingProgress);
        change(call, Call.State.OutgoingRinging);
        if (noAnswer) return call;
        call.answered = true;
        change(call, Call.State.Connected);
        change(call, Call.State.StreamsRunning);
        return call;
    }

    public void terminateAllCalls() {
        for (Call call : getCalls()) call.terminate();
    }

    public int getMissedCallsCount() {
        return missedCalls;
    }

    public void resetMissedCallsCount() {
        missedCalls = 0;
    }

    public Conference getConference() {
        return null;
    }

    public boolean isInConference() {
        return false;
    }

    public ConferenceParams createConferenceParams() {
        return new ConferenceParams();
    }

    // Recorded on the current call (see Call.getDtmfsPlayed).
    public void playDtmf(char dtmf, int durationMs) {
        // No tone sounds and durationMs is ignored in this stub, while Linphone plays the tone
        // locally for that long.
        Call call = getCurrentCall();
        if (call != null) call.dtmfsPlayed.append(dtmf);
    }

    public AudioDevice[] getAudioDevices() {
        return audioDevices.clone();
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
        fire(l -> l.onAudioDeviceChanged(this, device));
    }

    public boolean micEnabled() {
        return micEnabled;
    }

    public void enableMic(boolean enable) {
        micEnabled = enable;
    }

    public boolean videoCaptureEnabled() {
        // Fixed in this stub, while Linphone returns the setting made with enableVideoCapture.
        return true;
    }

    public boolean videoPreviewEnabled() {
        // Fixed in this stub, while Linphone returns the setting made with enableVideoPreview.
        return false;
    }

    public String getVideoDisplayFilter() {
        // Fixed in this stub, while Linphone returns the display filter that is set for the core.
        return "TextureViewDisplay";
    }

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes;
    }

    public int getDeviceRotation() {
        return deviceRotation;
    }

    public void setDeviceRotation(int rotation) {
        // Only stored in this stub, while Linphone also turns the captured video to match.
        deviceRotation = rotation;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    public void setNativeVideoWindowId(Object view) {
        nativeVideoWindowId = view;
    }

    public Player createLocalPlayer(String soundCardName, String videoDisplayName, Object windowId) {
        // The arguments are ignored in this stub, while Linphone plays through the given sound
        // card and shows video in the given window.
        return new Player();
    }

    // Vendor media calls: recorded (see getMediaCalls).
    public void enableAudio(boolean enable) {
        record("enableAudio", enable);
    }

    public void muteAudioReceive(boolean mute) {
        record("muteAudioReceive", mute);
    }

    public void muteMsrtp(boolean mute) {
        record("muteMsrtp", mute);
    }

    public void setVideoLocalAddr(String host, int port) {
        record("setVideoLocalAddr", host, port);
    }

    public void setAudioLocalAddr(String host, int port) {
        record("setAudioLocalAddr", host, port);
    }

    public int vtkVideoCtrl(int on, String host, int port) {
        return record("vtkVideoCtrl", on, host, port);
    }

    // 1 when host and port are set.
    public int setP2TServer(String host, int port) {
        record("setP2TServer", host, port);
        p2tServer = host.isEmpty() || port <= 0 ? null : host + ":" + port;
        return p2tServer == null ? 0 : 1;
    }

    public int startPressToTalk() {
        record("startPressToTalk");
        return p2tServer == null ? 0 : 1;
    }

    public void enableP2TSend(int enable) {
        record("enableP2TSend", enable);
    }

    private int record(String name, Object... args) {
        mediaCalls.add(name + Arrays.toString(args));
        return 1;
    }

    // Stand-in hook: the vendor media calls so far, as "name[arg, ...]".
    public List<String> getMediaCalls() {
        return new ArrayList<>(mediaCalls);
    }

    // Stand-in hook: the far end lets the next outgoing calls ring unanswered.
    public void simulateNoAnswer(boolean noAnswer) {
        this.noAnswer = noAnswer;
    }

    // Stand-in hook: a call from fromUri to the account in toUri arrives (IncomingReceived);
    // null if either address doesn't parse.
    public Call simulateIncomingCall(String fromUri, String toUri) {
        Address from = interpretUrl(fromUri);
        Address to = interpretUrl(toUri);
        if (from == null || to == null) return null;
        Call call = new Call(this, Call.Dir.Incoming, from, to, new CallParams(true), Call.State.IncomingReceived);
        calls.add(call);
        fire(l -> l.onCallCreated(this, call));
        change(call, Call.State.IncomingReceived);
        return call;
    }

    void remove(Call call) {
        calls.remove(call);
    }

    // After a call has ended only its ending states are still delivered.
    void change(Call call, Call.State state) {
        main.post(() -> {
            if (call.ended && state.compareTo(Call.State.Error) < 0) return;
            call.state = state;
            if (state == Call.State.Connected) call.connectedAt = SystemClock.elapsedRealtime();
            for (CoreListenerStub l : listeners) l.onCallStateChanged(this, call, state, state.name());
        });
    }

    private void fire(Consumer<CoreListenerStub> event) {
        main.post(() -> {
            for (CoreListenerStub l : listeners) event.accept(l);
        });
    }
}
