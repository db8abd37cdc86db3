package com.applovin.exoplayer2.b;

import android.os.Handler;

import com.applovin.exoplayer2.l.ai;

/**
 * Audio event callbacks. Each is delivered by a_2 on the thread of the handler it was built with.
 */
public interface g_2 {
	void A(boolean skipSilenceEnabled);

	void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

	void b(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h decoderCounters);

	void b(Exception error);

	void b(String decoderName, long initializedTimestampMs, long initializationDurationMs);

	void c(com.applovin.exoplayer2.c.e_2 decoderCounters);

	@Deprecated
	void c(com.applovin.exoplayer2.v_2 format);

	void c(Exception error);

	void d(com.applovin.exoplayer2.c.e_2 decoderCounters);

	void s(String decoderName);

	void z(long positionMs);

	/**
	 * Posts each event to the handler and delivers it to the listener there. Built with a null
	 * listener, the handler is also null, so every public method here posts nothing.
	 */
	final class a_2 {
		private final Handler jS;
		private final g_2 jT;


		public a_2(Handler handler, g_2 listener) {
			// A handler is required only when there is a listener. Since jS is non-null only with
			// a listener, posted tasks never reach a null jT.
			this.jS = (Handler)(listener != null ? com.applovin.exoplayer2.l.a_2.checkNotNull(handler) : null);
			this.jT = listener;
		}

		public void C(final long playoutStartSystemTimeMs) {
			if (this.jS != null) {
				this.jS.post(() -> {
					a_2.this.D(playoutStartSystemTimeMs);
				});
			}

		}

		public void c(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
			if (this.jS != null) {
				this.jS.post(() -> {
					a_2.this.d(decoderName, initializedTimestampMs, initializationDurationMs);
				});
			}

		}

		public void e(com.applovin.exoplayer2.c.e_2 decoderCounters) {
			if (this.jS != null) {
				this.jS.post(new lambdas.DispatchRunnableG(this, 1, decoderCounters));
			}

		}

		/**
		 * he() runs here on the calling thread and runs again in g on the handler thread, before
		 * the listener sees the counters.
		 */
		public void f(com.applovin.exoplayer2.c.e_2 decoderCounters) {
			decoderCounters.he();
			if (this.jS != null) {
				this.jS.post(new j0_2(this, 0, decoderCounters));
			}

		}

		public void t(String decoderName) {
			if (this.jS != null) {
				this.jS.post(new runnables.DispatchRunnableV(this, 1, decoderName));
			}

		}

		public void D(final boolean skipSilenceEnabled) {
			if (this.jS != null) {
				this.jS.post(() -> {
					a_2.this.E(skipSilenceEnabled);
				});
			}

		}

		/**
		 * Overloads the public D(boolean); C(long) posts to this one by the long argument type.
		 */
		private void D(long positionMs) {
			ai.R(this.jT).z(positionMs);
		}

		private void E(boolean skipSilenceEnabled) {
			ai.R(this.jT).A(skipSilenceEnabled);
		}

		private void d(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
			ai.R(this.jT).b(decoderName, initializedTimestampMs, initializationDurationMs);
		}

		private void g(com.applovin.exoplayer2.c.e_2 decoderCounters) {
			decoderCounters.he();
			ai.R(this.jT).d(decoderCounters);
		}

		private void u(String decoderName) {
			ai.R(this.jT).s(decoderName);
		}

		private void h(com.applovin.exoplayer2.c.e_2 decoderCounters) {
			ai.R(this.jT).c(decoderCounters);
		}

		/**
		 * Both callbacks fire for one format change: the deprecated c(format) first, then
		 * b(format, decoderCounters).
		 */
		private void d(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h decoderCounters) {
			ai.R(this.jT).c(format);
			ai.R(this.jT).b(format, decoderCounters);
		}

		private void g(Exception error) {
			ai.R(this.jT).b(error);
		}

		private void f(Exception error) {
			ai.R(this.jT).c(error);
		}

		private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
			ai.R(this.jT).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
		}

		/**
		 * Static bridges that let the shared Runnable classes reach the private delivery methods:
		 * WifiResultRunnable kind 0 uses d, ContactResultRunnable kind 0 uses a, j0_2 kind 0 uses f.
		 */
		public static void f(a_2 eventDispatcher, com.applovin.exoplayer2.c.e_2 decoderCounters) {
			eventDispatcher.g(decoderCounters);
		}

		public static void b(a_2 eventDispatcher, String decoderName) {
			eventDispatcher.u(decoderName);
		}

		public static void d(a_2 eventDispatcher, Exception error) {
			eventDispatcher.g(error);
		}

		public static void a(a_2 eventDispatcher, Exception error) {
			eventDispatcher.f(error);
		}

		public static void i(a_2 eventDispatcher, com.applovin.exoplayer2.c.e_2 decoderCounters) {
			eventDispatcher.h(decoderCounters);
		}

		public static void h(a_2 eventDispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h decoderCounters) {
			eventDispatcher.d(format, decoderCounters);
		}



		public void c(final com.applovin.exoplayer2.v_2 format, final com.applovin.exoplayer2.c.h decoderCounters) {
			if (this.jS != null) {
				this.jS.post(new f0_2(0, this, format, decoderCounters));
			}

		}

		public void e(final Exception error) {
			if (this.jS != null) {
				this.jS.post(new ContactResultRunnable(this, 0, error));
			}

		}

		public void c(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
			if (this.jS != null) {
				this.jS.post(() -> {
					a_2.this.d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
				});
			}

		}

		public void d(Exception error) {
			if (this.jS != null) {
				this.jS.post(new WifiResultRunnable(this, 0, error));
			}

		}
	}
}
