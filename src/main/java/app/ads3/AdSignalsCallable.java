package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import callbacks.Action;
import futures.ObservableFuture;

/**
 * Joins the ad-state and renderer futures, builds the native ad component, and wires all listeners
 * before the ad is created.
 */
public final class AdSignalsCallable implements Callable {
    public final NativeAdAssembler owner;
    public final ObservableFuture jsFuture;
    public final ObservableFuture rendererFuture;
    public final AdResponse frameInfo;
    public final AdConfig adFrame;
    public final JSONObject json;

    public AdSignalsCallable(NativeAdAssembler owner, ComposedFuture jsFuture, ObservableFuture rendererFuture, AdResponse frameInfo, AdConfig adFrame, JSONObject json) {
        this.owner = owner;
        this.jsFuture = jsFuture;
        this.rendererFuture = rendererFuture;
        this.frameInfo = frameInfo;
        this.adFrame = adFrame;
        this.json = json;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        NativeAdAssembler assembler = owner;
        Future stateTask = this.jsFuture;
        Future rendererTask = this.rendererFuture;
        AdResponse response = this.frameInfo;
        AdConfig config = this.adFrame;
        JSONObject json = this.json;

        // getClass() null-checks the assembler before any work starts.
        assembler.getClass();
        NativeAdState adState = (NativeAdState) stateTask.get();
        NativeRenderer renderer = (NativeRenderer) rendererTask.get();

        AdRequestContext requestContext = new AdRequestContext(response, config, null);
        StateModule stateModule = new StateModule(adState, 11);
        SplitterModule jsonModule = new SplitterModule(json, 2, renderer);
        NativeAdComponent component = assembler.componentFactory.create(
                requestContext, stateModule, jsonModule);
        NativeClickHandler clickHandler = (NativeClickHandler) component.baseModule.clickModule.handler;
        // Fails fast if the component lacks a click handler, state or renderer.
        Providers.requireNonNull(clickHandler);
        NativeAdState componentState = (NativeAdState) component.stateModule.state;
        Providers.requireNonNull(componentState);
        NativeRenderer componentRenderer = (NativeRenderer) component.rendererModule.renderer;
        Providers.requireNonNull(componentRenderer);
        LazyProvider clickTracker = ProviderCache.lazy(component.clickTrackerProvider);
        CustomClickHandler customClickHandler = new CustomClickHandler(clickHandler, componentState, componentRenderer, clickTracker);
        if (customClickHandler.clickHandler != null) {
            customClickHandler.adState.addGmsgHandler("/nativeAdCustomClick", customClickHandler);
        }
        RendererListeners rendererListeners = (RendererListeners) component.rendererListeners.get();
        OverlayListenerSet overlayListener = rendererListeners.overlayListener;
        RendererListenerSet rendererListenerSet = renderer.listenerSet;
        // A bound method reference null-checks its receiver when it is created, so a null overlay
        // listener fails here.
        Action overlayAction = overlayListener::onOverlay;
        AdLifecycleListener adListener = rendererListeners.adListener;
        ClickListenerSet clickListener = rendererListeners.clickListener;
        ImpressionListenerSet impressionListener = rendererListeners.impressionListener;
        AdEventListenerSet eventListener = rendererListeners.eventListener;
        // All five listeners are assigned under the set's lock, so readers holding the lock never
        // see a partial update.
        synchronized (rendererListenerSet) {
            rendererListenerSet.adListener = adListener;
            rendererListenerSet.clickListener = clickListener;
            rendererListenerSet.impressionListener = impressionListener;
            rendererListenerSet.eventListener = eventListener;
            rendererListenerSet.overlayAction = overlayAction;
        }

        AdConfig listenerConfig = rendererListeners.adConfig;
        AdResponseInfo responseInfo = rendererListeners.responseInfo;
        // The load future is read under the renderer's lock. The callback is added only if loading
        // has started.
        synchronized (renderer) {
            TrackedFuture loadFuture = renderer.loadFuture;
            if (loadFuture != null) {
                FutureUtils.addCallback(loadFuture, new ComponentHolder(listenerConfig, responseInfo), renderer.executor);
            }
        }
        ActiveViewTracker tracker = (ActiveViewTracker) component.activeViewTracker.get();
        AdWebView webView = adState.getWebView();
        // Without a web view the tracker is only null-checked, and no active-view tracking is set
        // up.
        if (webView == null) {
            tracker.getClass();
        } else {
            // The view is attached before the listeners are added. The handlers below let the page
            // start and stop tracking.
            tracker.visibilityMonitor.attachView(webView.getView());
            WebViewStateListener stateListener = new WebViewStateListener(webView);
            tracker.visibilityMonitor.addListener(stateListener, tracker.executor);
            WebViewScrollListener scrollListener = new WebViewScrollListener(webView);
            tracker.visibilityMonitor.addListener(scrollListener, tracker.executor);
            tracker.visibilityMonitor.addListener(tracker.viewListener, tracker.executor);
            tracker.viewListener.webView = webView;
            TrackViewHandler trackHandler = new TrackViewHandler(tracker, 3);
            webView.addHandler("/trackActiveViewUnit", trackHandler);
            UntrackViewHandler untrackHandler = new UntrackViewHandler(tracker, 1);
            webView.addHandler("/untrackActiveViewUnit", untrackHandler);
        }

        AdListeners adListeners = (AdListeners) component.adListeners.get();
        AdListenerHub listenerHub = assembler.adListenerHub;
        OverlayListenerSet adOverlayListener = adListeners.overlayListener;
        AdListenerSet adListenerSet = listenerHub.listenerSet;
        Action adOverlayAction = adOverlayListener::onOverlay;
        VideoListenerSet videoListener = adListeners.videoListener;
        AdLifecycleListener lifecycleListener = adListeners.adListener;
        ClickListenerSet adClickListener = adListeners.clickListener;
        ImpressionListenerSet adImpressionListener = adListeners.impressionListener;
        AdEventListenerSet adEventListener = adListeners.eventListener;
        // Java monitors are reentrant, so the nested lock on the same object cannot deadlock. The
        // video listener is also set under the lock.
        synchronized (adListenerSet) {
            synchronized (adListenerSet) {
                adListenerSet.adListener = lifecycleListener;
                adListenerSet.clickListener = adClickListener;
                adListenerSet.impressionListener = adImpressionListener;
                adListenerSet.eventListener = adEventListener;
                adListenerSet.overlayAction = adOverlayAction;
            }
            adListenerSet.videoListener = videoListener;
        }

        return component.createAd();
    }
}
