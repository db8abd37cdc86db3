package app.ads3;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import client.SignalsComponentBuilder;
import functions.ResultMapper;
import futures.ObservableFuture;

/**
 * Binder-facing service for signal and HTTP requests. Each call builds its own request component,
 * keyed by the caller's uid.
 */
public final class AdSignalsService extends SignalServiceStub {
    public final Context context;
    public final SignalsComponentBuilder requestHandler;
    public final ComponentHolder signalsProvider;
    public final AdHttpClient httpClient;
    public final FutureExecutor executor;

    public AdSignalsService(Context context, SignalsComponentBuilder requestHandler, ComponentHolder signalsProvider, AdHttpClient httpClient,
            AdExecutor executor, RequestLogic requestLogic) {
        this.context = context;
        this.requestHandler = requestHandler;
        this.signalsProvider = signalsProvider;

        this.httpClient = httpClient;

        this.executor = executor;
    }

    @Override
    public final void getSignals(SignalsRequestParcel request, SignalsCallback callback) {
        // The uid is read first, on the binder thread. Once work moves to another thread,
        // Binder.getCallingUid reports this process instead of the caller.
        int callingUid = Binder.getCallingUid();
        SignalsRequestInfo adRequestInfo = new SignalsRequestInfo(request, callingUid);
        SignalsComponentBuilder builder = requestHandler;
        // The request info goes onto the shared builder before the component is built from it.
        builder.requestInfo = adRequestInfo;
        SignalsRequestComponent requestComponent = new SignalsRequestComponent((AdsComponent) builder.component, adRequestInfo);

        PipelineFactory pipelineFactory = (AdPipelineFactory) requestComponent.pipelineFactory.get();
        ComponentTask signalsTask = new ComponentTask(requestComponent, 2);
        // The pipeline starts from an already completed empty future at the GMS_SIGNALS stage. It
        // runs the component task, parses asynchronously, then maps the response.
        PipelineFuture signalsFuture = pipelineFactory.begin(CompletedFuture.empty, PipelineStage.GMS_SIGNALS).then(signalsTask).thenAsync(StageFunctions.signalsParser).then(SignalsResponseMapper.instance).build();
        forwardResult(signalsFuture, callback);

        // Reporting is attached only when the flag is on. The listener runs on the executor
        // whether the future succeeds or fails.
        if (((Boolean) SignalFlags.reportSignals.get()).booleanValue()) {
            AdHttpClient client = httpClient;
            signalsFuture.addListener(new ClientTask(client, 5), executor);
        }
    }

    @Override
    public final void getHttpResponse(HttpRequestParcel request, SignalsCallback callback) {
        // The uid is captured here, on the binder thread, and passed down explicitly.
        forwardResult(sendHttpRequest(request, Binder.getCallingUid()), callback);
    }

    /**
     * Builds one HTTP request. When signals are requested and the URL's host matches a configured
     * suffix, collected signals are merged into the request before the HTTP stage runs.
     */
    public final TransformedFuture sendHttpRequest(HttpRequestParcel request, int callingUid) {
        PipelineStage stage = PipelineStage.HTTP;
        HashMap headers = new HashMap();
        BaseBundle bundle = request.headers;
        if (bundle != null) {
            // Only String values are copied. BaseBundle.getString returns null for missing and
            // non-String values, and those keys are dropped. A null bundle gives no headers.
            for (String key : bundle.keySet()) {
                String string = bundle.getString(key);
                if (string != null) {
                    headers.put(key, string);
                }
            }
        }
        AdHttpRequest httpRequest = new AdHttpRequest(request.url, request.requestType, headers, request.body, "",
                request.includeSignals);
        HttpRequestModule requestModule = new HttpRequestModule(request, 0);
        ComponentHolder signalsProvider = this.signalsProvider;
        // The request module is stored on the shared holder before its component is read below.
        signalsProvider.module = requestModule;
        AdsComponent bridgeComponent = (AdsComponent) signalsProvider.component;

        ModuleProvider moduleProvider = new ModuleProvider(requestModule, 3);

        CachedInstanceProvider gmsSignalsStage = ProviderCache.cached(Providers.gmsSignals);
        CachedInstanceProvider buildUrlStage = ProviderCache.cached(BuildUrlStage.instance);
        CachedInstanceProvider httpStage = ProviderCache.cached(HttpStage.instance);
        CachedInstanceProvider preProcessStage = ProviderCache.cached(StageFunctions.preProcessor);
        int mapCapacity = ProviderMap.defaultCapacity;
        // Four stage providers are registered below, matching the capacity given here.
        ProviderMapBuilder stageMapBuilder = new ProviderMapBuilder(4);
        stageMapBuilder.put(PipelineStage.GMS_SIGNALS, gmsSignalsStage);
        stageMapBuilder.put(PipelineStage.BUILD_URL, buildUrlStage);
        stageMapBuilder.put(stage, httpStage);
        stageMapBuilder.put(PipelineStage.PRE_PROCESS, preProcessStage);
        ProviderMap stageMap = stageMapBuilder.build();
        StageConfig stageConfig = RequestLogic.defaultStageConfig;
        CachedInstanceProvider stageRunner = ProviderCache.cached(
                new StageRunnerProvider(moduleProvider, bridgeComponent.configModule, stageConfig, stageMap, 2));

        int setSize = SetProvider.defaultSize;
        List emptyProviders = Collections.emptyList();
        List stageProviders = new ArrayList(1);
        stageProviders.add(stageRunner);
        SetProvider stageSet = new SetProvider(emptyProviders, stageProviders);
        StageSetProvider stageSetProvider = new StageSetProvider(stageSet);

        CachedInstanceProvider pipelineFactoryProvider = ProviderCache.cached(
                new PipelineFactoryProvider(stageConfig, bridgeComponent.scheduledExecutor, stageSetProvider, 6));

        CachedInstanceProvider taskTrackerProvider = ProviderCache.cached(
                new TaskTrackerProvider(bridgeComponent.taskTrackerSource, 3));

        // This stays null unless signal collection is started. Line 153 then falls back to the
        // plain request.
        ObservableFuture future = null;
        if (request.includeSignals) {
            String url = request.url;
            String hostSuffixes = (String) HttpFlags.signalHostSuffixes.get();
            // An empty or unset suffix list, or a URL without a host, skips collection entirely.
            if (!TextUtils.isEmpty(hostSuffixes)) {
                String host = Uri.parse(url).getHost();
                if (!TextUtils.isEmpty(host)) {
                    // Signals are collected only for hosts ending in one of the listed suffixes.
                    Iterator iterator = SplitterModule.on(new SingleCharMatcher(';')).split(hostSuffixes);
                    while (iterator.hasNext()) {

                        // The first matching suffix wins, and the break below ensures signals are
                        // collected at most once.
                        if (host.endsWith((String) iterator.next())) {
                            Context context = (Context) bridgeComponent.applicationModule.context;
                            // These lookups fail fast on a missing context, executor or session
                            // id, before any collector is built.
                            Providers.requireNonNull(context);
                            AdExecutor lightweightExecutor = AdExecutors.background;
                            Providers.requireNonNull(lightweightExecutor);
                            HttpRequestParcel moduleRequest = (HttpRequestParcel) requestModule.request;
                            Providers.requireNonNull(moduleRequest.sessionId);

                            ExecutorSignalSource signalSource = new ExecutorSignalSource(lightweightExecutor);
                            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) bridgeComponent.scheduledExecutor.get();
                            TaskTracker taskTracker = (TaskTracker) taskTrackerProvider.get();
                            SignalCache signalCache = (SignalCache) bridgeComponent.signalCache.get();
                            HashSet signalSources = new HashSet();
                            signalSources.add(new TimedSignalSource(signalSource, 0L,
                                    scheduledExecutorService));
                            SignalCollectorTask collector = new SignalCollectorTask(context, lightweightExecutor,
                                    signalSources,
                                    taskTracker, signalCache);
                            // Collected signals start from an empty JSON object. They are merged
                            // into the request on this service's executor.
                            future = FutureUtils.chain(collector.collect(new JSONObject()),
                                    new RequestMerger(httpRequest, 2), executor);
                            break;
                        }
                    }
                }
            }
        }
        if (future == null) {
            future = FutureUtils.immediate(httpRequest);
        }

        // The pipeline begins at the HTTP stage with either the merged request or the unchanged
        // one.
        PipelineFuture pipelineFuture = ((AdPipelineFactory) pipelineFactoryProvider.get()).begin(future, stage)
                .thenAsync(new HttpResponseHandler(context, ""))
                .build();
        FutureExecutor executor = this.executor;
        return FutureUtils.transform(pipelineFuture, HttpResultMapper.instance, executor);
    }

    /**
     * Results are mapped on the background executor. The callback then runs directly on whichever
     * thread completes that mapping.
     */
    public final void forwardResult(ObservableFuture sourceFuture, SignalsCallback callback) {
        ChainableFuture transformed = ChainableFuture.from(sourceFuture);
        ResultMapper resultMapper = new ResultMapper(this, 3);
        AdExecutor mainExecutor = AdExecutors.background;
        TransformedFuture finalFuture = FutureUtils.transform(transformed, resultMapper, mainExecutor);
        CallbackForwarder forwarder = new CallbackForwarder(8, callback);
        FutureUtils.addCallback(finalFuture, forwarder, AdExecutors.direct);
    }
}
