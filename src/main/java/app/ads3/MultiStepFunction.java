/*
 * An async transform whose behaviour depends on the type code given at construction. The meaning
 * of its three untyped slots changes with that type. Type 0 ignores the input: it collects view
 * signals from the task context in the first slot, the view in the second slot and the ad config
 * in the third slot. It then returns those signals as an already-completed future. Any other type
 * treats the input as an ad response and stores it on the request state in the second slot. It
 * passes the response to the renderer loader in the third slot only if the adapter-name check
 * passes; otherwise it completes with null.
 */
package app.ads3;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import futures.ObservableFuture;

public final class MultiStepFunction implements AsyncTransform {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiStepFunction(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ObservableFuture apply(Object input) {
        switch (type) {
            case 0:

                ViewSignalsTask signalsTask = (ViewSignalsTask) first;
                View mainView = (View) second;
                AdConfig adConfig = (AdConfig) third;

                Object signals = ViewSignals.collect(signalsTask.appContext, mainView, adConfig);
                return FutureUtils.immediate(signals);

            default:
                AdRequestState requestState = (AdRequestState) second;

                AdResponse response = (AdResponse) input;
                requestState.response = response;
                List adConfigs = response.body.adConfigs;
                Iterator configIterator = adConfigs.iterator();
                boolean isFirstPartyRenderer = false;
                // The renderer is loaded only when every listed adapter is a first-party renderer.
                outer:
                while (true) {
                    if (configIterator.hasNext()) {
                        Iterator adapterNames = ((AdConfig) configIterator.next()).adapterNames.iterator();
                        while (true) {
                            if (!adapterNames.hasNext()) {
                                continue outer;
                            }
                            String adapterName = (String) adapterNames.next();
                            if (!adapterName.contains("FirstPartyRenderer")) {
                                // A single name without the marker leaves the inner loop and
                                // reaches the null return below, so no later configs are checked.
                                // For example, configs [["FirstPartyRenderer"], ["X"]] give null.
                                break;
                            }
                            isFirstPartyRenderer = true;
                        }
                    } else if (isFirstPartyRenderer) {
                        return ((RendererLoader) third).load(FutureUtils.immediate(response));
                    }
                    return FutureUtils.immediate(null);
                }
        }
    }

}
