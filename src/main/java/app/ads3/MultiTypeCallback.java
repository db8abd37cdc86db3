package app.ads3;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzfev;

import runtime.AdRuntime;
import settings.AdSettings;
import wrapper.ObjectHolder;

/**
 * One class serves several callback roles. The type field selects the behaviour, and what payload
 * and target hold depends on it.
 */
public final class MultiTypeCallback implements EventConsumer, ResultCallback, InterstitialShower, TypedAction {

    public final int type;
    public final Object payload;
    public final Object target;

    public MultiTypeCallback(Object payload, int type, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 3: payload is the handler name, and onSecond's default branch later removes this
     * handler.
     */
    public MultiTypeCallback(String name, MessageHandler delegate) {
        this.type = 3;
        this.payload = name;
        this.target = delegate;

    }

    /**
     * Type 2: target is the loader. The fixed payload string becomes the first argument to
     * createOmidSession.
     */
    public MultiTypeCallback(NativeAdLoader loader) {
        this.type = 2;
        this.target = loader;
        this.payload = "Google";
    }

    @Override
    public void onFirst(Object second) {
        // Only type 1 acts, passing payload and target as strings. Other types only cast, so a
        // wrong argument type throws ClassCastException.
        switch (type) {
            case 1:
                ((AdEventListener) second).onAdEvent((String) payload, (String) target);
                return;
            case 5:
                ObservedEvent observedEvent = (ObservedEvent) second;
                return;
            default:
                ObservedEvent event = (ObservedEvent) second;
        }
    }

    @Override
    public void showInterstitial(boolean enable, Context context, AdDisplayListener listener) throws zzdif {
        InterstitialRenderer renderer = (InterstitialRenderer) payload;
        AdapterHolder holder = (AdapterHolder) target;
        // getClass() null-checks the renderer before any adapter call.
        renderer.getClass();

        try {
            ((AdapterWrapper) holder.adapter).setImmersiveMode(enable);
            int versionCode = renderer.adConfig.versionCode;
            NumberFlag minVersionFlag = AdFlags.interstitialContextMinVersion;
            // Configs whose version is below the flag's minimum use the context-free call. Others
            // pass the context wrapped in an ObjectHolder.
            if (versionCode < ((Integer) AdSettings.instance.flags.get(minVersionFlag)).intValue()) {
                AdapterWrapper adapter = (AdapterWrapper) holder.adapter;
                try {
                    adapter.remote.showInterstitial();
                } catch (Throwable e) {
                    throw new zzfev(e);
                }
            } else {
                AdapterWrapper adapter = (AdapterWrapper) holder.adapter;
                try {
                    adapter.remote.showInterstitialWithContext(new ObjectHolder<>(context));
                } catch (Throwable e) {
                    throw new zzfev(e);
                }
            }

        } catch (zzfev showError) {
            // A zzfev from either show call is logged and rethrown as zzdif, keeping its original
            // cause.
            AdLog.error("Cannot show interstitial.");
            throw new zzdif(showError.getCause());
        }
    }

    @Override
    public void onSecond(Object second) {
        switch (this.type) {

            case 2:
                NativeAdLoader loader = (NativeAdLoader) this.target;
                AdWebView webView = (AdWebView) second;
                NativeAdState state = loader.state;
                // The web view is stored and the OMID future is read under the state lock. The
                // future is completed outside the lock.
                synchronized (state) {
                    state.webView = webView;
                }
                NativeAdLoader parent = (NativeAdLoader) this.target;
                NativeAdState parentState = parent.state;
                SettableAdFuture omidFuture;
                synchronized (parentState) {
                    omidFuture = parentState.omidFuture;
                }
                OmidSession session = parent.createOmidSession((String) this.payload, true);
                // The future gets the session when one is created, and is cancelled when none is.
                // With no future, nothing happens.
                if (session != null && omidFuture != null) {
                    omidFuture.set(session);
                } else if (omidFuture != null) {
                    omidFuture.cancel(false);
                }
                return;
            default:
                // Every type other than 2 removes the named handler from the web view.
                AdWebView targetView = (AdWebView) second;
                MessageHandler handler = (MessageHandler) this.target;
                targetView.removeHandler((String) this.payload, handler);

        }

    }

    @Override
    public void onError(Throwable error) {
        switch (type) {
            // Only type 2 reports errors, and only while the reporting flag is on. Other types
            // drop the error.
            case 2:
                BooleanFlag reportFlag = AdFlags.reportOmidNativeDisplayErrors;
                boolean shouldReport = (Boolean) AdSettings.instance.flags.get(reportFlag);
                if (shouldReport) {
                    AdRuntime.instance.exceptionReporter.report("omid native display exp", error);
                }
                return;

            default:
        }
    }

}
