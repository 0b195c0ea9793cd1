/*
 * Wraps an inflated call_stats_child layout, whose root is a ScrollView holding TextViews and two
 * TableLayouts of audio and video call statistics, and exposes each child as a typed, non-null
 * final field. Both inflate overloads inflate the layout without attaching it, attach it
 * themselves when asked, then hand the root to bind. bind looks up every required child id in a
 * fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, a binding never changes
 * which views it refers to; callers read the fields to fill in the statistics.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

/**
 * Instances can only come from bind, because the constructor is private, so every field here
 * refers to a view that was found beneath the root at bind time.
 */
public final class CallStatsChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it was given to ScrollView, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView audioCaptureFilter;

  @NonNull
  public final TextView audioPlayerFilter;

  @NonNull
  public final TextView callStatsAudio;

  /**
   * Filled from the id callStatsAudio, while the TextView field callStatsAudio comes from the id
   * call_stats_audio; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final TableLayout callStatsAudio1;

  @NonNull
  public final TextView callStatsSipAdress;

  @NonNull
  public final TextView callStatsVideo;

  /**
   * Filled from the id callStatsVideo; the TextView field callStatsVideo comes from
   * call_stats_video.
   */
  @NonNull
  public final TableLayout callStatsVideo1;

  @NonNull
  public final TextView codecAudio;

  @NonNull
  public final TextView codecVideo;

  @NonNull
  public final TextView decoderAudio;

  @NonNull
  public final TextView decoderVideo;

  @NonNull
  public final TextView displayFilter;

  @NonNull
  public final TextView downloadBandwithAudio;

  @NonNull
  public final TextView downloadBandwithVideo;

  @NonNull
  public final TextView encoderAudio;

  @NonNull
  public final TextView encoderVideo;

  @NonNull
  public final TextView estimatedDownloadBandwidthVideo;

  @NonNull
  public final TextView iceAudio;

  @NonNull
  public final TextView iceVideo;

  @NonNull
  public final TextView ipAudio;

  @NonNull
  public final TextView ipVideo;

  @NonNull
  public final TextView jitterBufferAudio;

  @NonNull
  public final TextView receiverLossRateAudio;

  @NonNull
  public final TextView receiverLossRateVideo;

  @NonNull
  public final TextView senderLossRateAudio;

  @NonNull
  public final TextView senderLossRateVideo;

  @NonNull
  public final TextView uploadBandwithAudio;

  @NonNull
  public final TextView uploadBandwithVideo;

  @NonNull
  public final TextView videoCaptureDevice;

  @NonNull
  public final TextView videoFpsReceived;

  @NonNull
  public final TextView videoFpsSent;

  @NonNull
  public final TextView videoResolutionReceived;

  @NonNull
  public final TextView videoResolutionSent;

  /**
   * Stores the references without checking them, because bind calls this only after every lookup
   * has returned non-null; the argument order must match the order used in bind's new expression.
   */
  private CallStatsChildBinding(@NonNull ScrollView rootView,
      @NonNull TextView audioCaptureFilter, @NonNull TextView audioPlayerFilter,
      @NonNull TextView callStatsAudio, @NonNull TableLayout callStatsAudio1,
      @NonNull TextView callStatsSipAdress, @NonNull TextView callStatsVideo,
      @NonNull TableLayout callStatsVideo1, @NonNull TextView codecAudio,
      @NonNull TextView codecVideo, @NonNull TextView decoderAudio, @NonNull TextView decoderVideo,
      @NonNull TextView displayFilter, @NonNull TextView downloadBandwithAudio,
      @NonNull TextView downloadBandwithVideo, @NonNull TextView encoderAudio,
      @NonNull TextView encoderVideo, @NonNull TextView estimatedDownloadBandwidthVideo,
      @NonNull TextView iceAudio, @NonNull TextView iceVideo, @NonNull TextView ipAudio,
      @NonNull TextView ipVideo, @NonNull TextView jitterBufferAudio,
      @NonNull TextView receiverLossRateAudio, @NonNull TextView receiverLossRateVideo,
      @NonNull TextView senderLossRateAudio, @NonNull TextView senderLossRateVideo,
      @NonNull TextView uploadBandwithAudio, @NonNull TextView uploadBandwithVideo,
      @NonNull TextView videoCaptureDevice, @NonNull TextView videoFpsReceived,
      @NonNull TextView videoFpsSent, @NonNull TextView videoResolutionReceived,
      @NonNull TextView videoResolutionSent) {
    this.rootView = rootView;
    this.audioCaptureFilter = audioCaptureFilter;
    this.audioPlayerFilter = audioPlayerFilter;
    this.callStatsAudio = callStatsAudio;
    this.callStatsAudio1 = callStatsAudio1;
    this.callStatsSipAdress = callStatsSipAdress;
    this.callStatsVideo = callStatsVideo;
    this.callStatsVideo1 = callStatsVideo1;
    this.codecAudio = codecAudio;
    this.codecVideo = codecVideo;
    this.decoderAudio = decoderAudio;
    this.decoderVideo = decoderVideo;
    this.displayFilter = displayFilter;
    this.downloadBandwithAudio = downloadBandwithAudio;
    this.downloadBandwithVideo = downloadBandwithVideo;
    this.encoderAudio = encoderAudio;
    this.encoderVideo = encoderVideo;
    this.estimatedDownloadBandwidthVideo = estimatedDownloadBandwidthVideo;
    this.iceAudio = iceAudio;
    this.iceVideo = iceVideo;
    this.ipAudio = ipAudio;
    this.ipVideo = ipVideo;
    this.jitterBufferAudio = jitterBufferAudio;
    this.receiverLossRateAudio = receiverLossRateAudio;
    this.receiverLossRateVideo = receiverLossRateVideo;
    this.senderLossRateAudio = senderLossRateAudio;
    this.senderLossRateVideo = senderLossRateVideo;
    this.uploadBandwithAudio = uploadBandwithAudio;
    this.uploadBandwithVideo = uploadBandwithVideo;
    this.videoCaptureDevice = videoCaptureDevice;
    this.videoFpsReceived = videoFpsReceived;
    this.videoFpsSent = videoFpsSent;
    this.videoResolutionReceived = videoResolutionReceived;
    this.videoResolutionSent = videoResolutionSent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same ScrollView instance that bind received.
    return rootView;
  }

  @NonNull
  public static CallStatsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and ends
    // up in no view tree; the caller has to add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStatsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for it; the attach is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.call_stats_child, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static CallStatsChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A lookup that fails breaks out of this block with id still set to the id that failed, and
    // the success path returns from inside the block, so the code after it runs only on failure.
    // For example, if video_fps_sent were missing, the first 29 lookups would succeed, id would be
    // R.id.video_fps_sent at the break, and the exception would name that id.
    missingId: {
      id = R.id.audio_capture_filter;
      // findChildViewById returns null when no descendant of rootView carries the id, which is the
      // only case that reaches break.
      TextView audioCaptureFilter = ViewBindings.findChildViewById(rootView, id);
      if (audioCaptureFilter == null) {
        break missingId;
      }

      id = R.id.audio_player_filter;
      TextView audioPlayerFilter = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerFilter == null) {
        break missingId;
      }

      id = R.id.call_stats_audio;
      TextView callStatsAudio = ViewBindings.findChildViewById(rootView, id);
      if (callStatsAudio == null) {
        break missingId;
      }

      id = R.id.callStatsAudio;
      // The generic result is cast to the declared TableLayout at assignment, so a view that has
      // the right id but the wrong type throws ClassCastException here instead of being reported
      // as missing.
      TableLayout callStatsAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (callStatsAudio1 == null) {
        break missingId;
      }

      id = R.id.call_stats_sip_adress;
      TextView callStatsSipAdress = ViewBindings.findChildViewById(rootView, id);
      if (callStatsSipAdress == null) {
        break missingId;
      }

      id = R.id.call_stats_video;
      TextView callStatsVideo = ViewBindings.findChildViewById(rootView, id);
      if (callStatsVideo == null) {
        break missingId;
      }

      id = R.id.callStatsVideo;
      TableLayout callStatsVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (callStatsVideo1 == null) {
        break missingId;
      }

      id = R.id.codec_audio;
      TextView codecAudio = ViewBindings.findChildViewById(rootView, id);
      if (codecAudio == null) {
        break missingId;
      }

      id = R.id.codec_video;
      TextView codecVideo = ViewBindings.findChildViewById(rootView, id);
      if (codecVideo == null) {
        break missingId;
      }

      id = R.id.decoder_audio;
      TextView decoderAudio = ViewBindings.findChildViewById(rootView, id);
      if (decoderAudio == null) {
        break missingId;
      }

      id = R.id.decoder_video;
      TextView decoderVideo = ViewBindings.findChildViewById(rootView, id);
      if (decoderVideo == null) {
        break missingId;
      }

      id = R.id.display_filter;
      TextView displayFilter = ViewBindings.findChildViewById(rootView, id);
      if (displayFilter == null) {
        break missingId;
      }

      id = R.id.downloadBandwith_audio;
      TextView downloadBandwithAudio = ViewBindings.findChildViewById(rootView, id);
      if (downloadBandwithAudio == null) {
        break missingId;
      }

      id = R.id.downloadBandwith_video;
      TextView downloadBandwithVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadBandwithVideo == null) {
        break missingId;
      }

      id = R.id.encoder_audio;
      TextView encoderAudio = ViewBindings.findChildViewById(rootView, id);
      if (encoderAudio == null) {
        break missingId;
      }

      id = R.id.encoder_video;
      TextView encoderVideo = ViewBindings.findChildViewById(rootView, id);
      if (encoderVideo == null) {
        break missingId;
      }

      id = R.id.estimatedDownloadBandwidth_video;
      TextView estimatedDownloadBandwidthVideo = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDownloadBandwidthVideo == null) {
        break missingId;
      }

      id = R.id.ice_audio;
      TextView iceAudio = ViewBindings.findChildViewById(rootView, id);
      if (iceAudio == null) {
        break missingId;
      }

      id = R.id.ice_video;
      TextView iceVideo = ViewBindings.findChildViewById(rootView, id);
      if (iceVideo == null) {
        break missingId;
      }

      id = R.id.ip_audio;
      TextView ipAudio = ViewBindings.findChildViewById(rootView, id);
      if (ipAudio == null) {
        break missingId;
      }

      id = R.id.ip_video;
      TextView ipVideo = ViewBindings.findChildViewById(rootView, id);
      if (ipVideo == null) {
        break missingId;
      }

      id = R.id.jitterBufferAudio;
      TextView jitterBufferAudio = ViewBindings.findChildViewById(rootView, id);
      if (jitterBufferAudio == null) {
        break missingId;
      }

      id = R.id.receiverLossRateAudio;
      TextView receiverLossRateAudio = ViewBindings.findChildViewById(rootView, id);
      if (receiverLossRateAudio == null) {
        break missingId;
      }

      id = R.id.receiverLossRateVideo;
      TextView receiverLossRateVideo = ViewBindings.findChildViewById(rootView, id);
      if (receiverLossRateVideo == null) {
        break missingId;
      }

      id = R.id.senderLossRateAudio;
      TextView senderLossRateAudio = ViewBindings.findChildViewById(rootView, id);
      if (senderLossRateAudio == null) {
        break missingId;
      }

      id = R.id.senderLossRateVideo;
      TextView senderLossRateVideo = ViewBindings.findChildViewById(rootView, id);
      if (senderLossRateVideo == null) {
        break missingId;
      }

      id = R.id.uploadBandwith_audio;
      TextView uploadBandwithAudio = ViewBindings.findChildViewById(rootView, id);
      if (uploadBandwithAudio == null) {
        break missingId;
      }

      id = R.id.uploadBandwith_video;
      TextView uploadBandwithVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadBandwithVideo == null) {
        break missingId;
      }

      id = R.id.video_capture_device;
      TextView videoCaptureDevice = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptureDevice == null) {
        break missingId;
      }

      id = R.id.video_fps_received;
      TextView videoFpsReceived = ViewBindings.findChildViewById(rootView, id);
      if (videoFpsReceived == null) {
        break missingId;
      }

      id = R.id.video_fps_sent;
      TextView videoFpsSent = ViewBindings.findChildViewById(rootView, id);
      if (videoFpsSent == null) {
        break missingId;
      }

      id = R.id.video_resolution_received;
      TextView videoResolutionReceived = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionReceived == null) {
        break missingId;
      }

      id = R.id.video_resolution_sent;
      TextView videoResolutionSent = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionSent == null) {
        break missingId;
      }

      // Reached only after all 33 child lookups have succeeded, so the ScrollView cast on the root
      // is the last check made before the binding is built.
      return new CallStatsChildBinding((ScrollView) rootView, audioCaptureFilter, audioPlayerFilter,
          callStatsAudio, callStatsAudio1, callStatsSipAdress, callStatsVideo, callStatsVideo1,
          codecAudio, codecVideo, decoderAudio, decoderVideo, displayFilter, downloadBandwithAudio,
          downloadBandwithVideo, encoderAudio, encoderVideo, estimatedDownloadBandwidthVideo,
          iceAudio, iceVideo, ipAudio, ipVideo, jitterBufferAudio, receiverLossRateAudio,
          receiverLossRateVideo, senderLossRateAudio, senderLossRateVideo, uploadBandwithAudio,
          uploadBandwithVideo, videoCaptureDevice, videoFpsReceived, videoFpsSent,
          videoResolutionReceived, videoResolutionSent);
    }
    // The numeric id is turned into its full resource name, in package:type/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads receive this exception; nothing here catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
