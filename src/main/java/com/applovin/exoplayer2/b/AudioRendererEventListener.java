/*
 * Declares the listener callbacks and EventDispatcher, which turns calls made on the caller's
 * thread into tasks posted to the handler; each task then calls the matching listener method.
 * Public dispatcher methods capture their arguments and post. Private ones run later on the
 * handler's thread and forward to the listener. Static methods let separate Runnable classes reach
 * those private ones. Built without a listener, the dispatcher has no handler and every public
 * method posts nothing.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import com.applovin.exoplayer2.l.Util;

/**
 * Audio event callbacks. Each is delivered by EventDispatcher on the thread of the handler it was built with.
 */
public interface AudioRendererEventListener {
	void A(boolean skipSilenceEnabled);

	void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

	void b(com.applovin.exoplayer2.Format format, com.applovin.exoplayer2.c.DecoderReuseEvaluation reuseEvaluation);

	void b(Exception error);

	void b(String decoderName, long initializedTimestampMs, long initializationDurationMs);

	void c(com.applovin.exoplayer2.c.DecoderCounters decoderCounters);

	@Deprecated
	void c(com.applovin.exoplayer2.Format format);

	void c(Exception error);

	void d(com.applovin.exoplayer2.c.DecoderCounters decoderCounters);

	void s(String decoderName);

	void z(long positionMs);

	/**
	 * Tasks posted through one Handler run in the order they were posted, so the listener sees
	 * events in call order.
	 */
	final class EventDispatcher {
		private final Handler handler;
		private final AudioRendererEventListener listener;


		public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
			// A handler is required only when there is a listener. Since handler is non-null only with
			// a listener, posted tasks never reach a null listener.
			this.handler = listener != null ? com.applovin.exoplayer2.l.Assertions.checkNotNull(handler) : null;
			this.listener = listener;
		}

		/**
		 * The lambda calls the private D(long), not the public D(boolean): Java picks the overload
		 * from the long argument, so the value arrives at listener z.
		 */
		public void C(final long playoutStartSystemTimeMs) {
			if (this.handler != null) {
				this.handler.post(() -> {
					EventDispatcher.this.D(playoutStartSystemTimeMs);
				});
			}

		}

		public void c(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
			if (this.handler != null) {
				this.handler.post(() -> {
					EventDispatcher.this.d(decoderName, initializedTimestampMs, initializationDurationMs);
				});
			}

		}

		/**
		 * Unlike f below, this posts without calling ensureUpdated first; it posts an
		 * AudioEnabledDispatch of kind 1 carrying this dispatcher and the counters.
		 */
		public void e(com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			if (this.handler != null) {
				this.handler.post(new lambdas.AudioEnabledDispatch(this, 1, decoderCounters));
			}

		}

		/**
		 * ensureUpdated() runs here on the calling thread and runs again in g on the handler thread, before
		 * the listener sees the counters.
		 */
		public void f(com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			decoderCounters.ensureUpdated();
			if (this.handler != null) {
				this.handler.post(new AudioDisabledDispatch(this, 0, decoderCounters));
			}

		}

		public void t(String decoderName) {
			if (this.handler != null) {
				this.handler.post(new runnables.DecoderReleasedDispatch(this, 1, decoderName));
			}

		}

		/**
		 * Public D(boolean) posts E, which calls listener A; keep it apart from the private
		 * D(long) that serves C.
		 */
		public void D(final boolean skipSilenceEnabled) {
			if (this.handler != null) {
				this.handler.post(() -> {
					EventDispatcher.this.E(skipSilenceEnabled);
				});
			}

		}

		private void D(long positionMs) {
			Util.castNonNull(this.listener).z(positionMs);
		}

		private void E(boolean skipSilenceEnabled) {
			Util.castNonNull(this.listener).A(skipSilenceEnabled);
		}

		private void d(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
			Util.castNonNull(this.listener).b(decoderName, initializedTimestampMs, initializationDurationMs);
		}

		private void g(com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			decoderCounters.ensureUpdated();
			Util.castNonNull(this.listener).d(decoderCounters);
		}

		private void u(String decoderName) {
			Util.castNonNull(this.listener).s(decoderName);
		}

		private void h(com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			Util.castNonNull(this.listener).c(decoderCounters);
		}

		/**
		 * Both callbacks fire for one format change: the deprecated c(format) first, then
		 * b(format, reuseEvaluation).
		 */
		private void d(com.applovin.exoplayer2.Format format, com.applovin.exoplayer2.c.DecoderReuseEvaluation reuseEvaluation) {
			Util.castNonNull(this.listener).c(format);
			Util.castNonNull(this.listener).b(format, reuseEvaluation);
		}

		/**
		 * The g and f overloads are told apart by parameter type: with an Exception, g reaches
		 * listener b and f reaches listener c; with DecoderCounters they handle counters instead.
		 */
		private void g(Exception error) {
			Util.castNonNull(this.listener).b(error);
		}

		private void f(Exception error) {
			Util.castNonNull(this.listener).c(error);
		}

		private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
			Util.castNonNull(this.listener).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
		}

		/**
		 * Static bridges that let the shared Runnable classes reach the private delivery methods:
		 * WifiResultRunnable kind 0 uses d, ContactResultRunnable kind 0 uses a, AudioDisabledDispatch kind 0 uses f.
		 */
		public static void f(EventDispatcher eventDispatcher, com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			eventDispatcher.g(decoderCounters);
		}

		/**
		 * Reaches private u, so a posted task can call the listener's s with the decoder name.
		 */
		public static void b(EventDispatcher eventDispatcher, String decoderName) {
			eventDispatcher.u(decoderName);
		}

		public static void d(EventDispatcher eventDispatcher, Exception error) {
			eventDispatcher.g(error);
		}

		public static void a(EventDispatcher eventDispatcher, Exception error) {
			eventDispatcher.f(error);
		}

		/**
		 * Reaches private h, which calls listener c with the counters and, unlike the f bridge,
		 * skips ensureUpdated.
		 */
		public static void i(EventDispatcher eventDispatcher, com.applovin.exoplayer2.c.DecoderCounters decoderCounters) {
			eventDispatcher.h(decoderCounters);
		}

		/**
		 * Reaches private d(format, reuseEvaluation), which fires both format callbacks in turn.
		 */
		public static void h(EventDispatcher eventDispatcher, com.applovin.exoplayer2.Format format, com.applovin.exoplayer2.c.DecoderReuseEvaluation reuseEvaluation) {
			eventDispatcher.d(format, reuseEvaluation);
		}



		/**
		 * Posts an InputFormatChangedTask of kind 0 with this dispatcher, the format and the reuse
		 * evaluation.
		 */
		public void c(final com.applovin.exoplayer2.Format format, final com.applovin.exoplayer2.c.DecoderReuseEvaluation reuseEvaluation) {
			if (this.handler != null) {
				this.handler.post(new InputFormatChangedTask(0, this, format, reuseEvaluation));
			}

		}

		public void e(final Exception error) {
			if (this.handler != null) {
				this.handler.post(new ContactResultRunnable(this, 0, error));
			}

		}

		/**
		 * The lambda captures the three values; the private d with the same parameter types
		 * forwards them to listener a.
		 */
		public void c(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
			if (this.handler != null) {
				this.handler.post(() -> {
					EventDispatcher.this.d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
				});
			}

		}

		/**
		 * Like e(Exception) above, this posts a kind-0 Runnable carrying the error; the two differ
		 * only in the class posted.
		 */
		public void d(Exception error) {
			if (this.handler != null) {
				this.handler.post(new WifiResultRunnable(this, 0, error));
			}

		}
	}
}
