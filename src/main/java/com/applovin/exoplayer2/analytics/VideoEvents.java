/*
 * Static video analytics hooks, one per event such as decoder setup, format change, dropped frames
 * or size change, each taking the listener and the event data. Every body is empty, so calling any
 * of them has no effect and neither the listener nor the data is read.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.Format;
import com.applovin.exoplayer2.c.DecoderCounters;
import com.applovin.exoplayer2.c.DecoderReuseEvaluation;

public final class VideoEvents {
   public static void onVideoEnabled(AnalyticsListener listener, DecoderCounters counters) {
   }

   public static void onVideoDecoderInitialized(AnalyticsListener listener, String decoderName, long initializedTimestamp, long initializationDuration) {
   }

   public static void onVideoDecoderReleased(AnalyticsListener listener, String decoderName) {
   }

   /**
    * Kept beside the three-argument form that also takes a DecoderReuseEvaluation; both bodies are
    * empty.
    */
   @Deprecated
   public static void onVideoInputFormatChangedLegacy(AnalyticsListener listener, Format format) {
   }

   public static void onVideoInputFormatChanged(AnalyticsListener listener, Format format, DecoderReuseEvaluation evaluation) {
   }

   public static void onDroppedFrames(AnalyticsListener listener, long time, int count) {
   }

   public static void onVideoSizeChanged(AnalyticsListener listener, VideoSize videoSize) {
   }

   public static void onRenderedFirstFrame(AnalyticsListener listener, Object output, long renderTime) {
   }

   public static void onVideoDisabled(AnalyticsListener listener, DecoderCounters counters) {
   }

   public static void onVideoFrameProcessingOffset(AnalyticsListener listener, int frameCount, long offset) {
   }

   public static void onVideoDecoderError(AnalyticsListener listener, Exception exception) {
   }
}
