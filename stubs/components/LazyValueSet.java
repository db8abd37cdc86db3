// Stand-in for Firebase components' LazySet: the values of a set of providers, made on first use;
// results that come before then wait in pendingResults.
package components;

import java.util.HashSet;
import java.util.Set;

import deferred.DeferredResult;

public class LazyValueSet {
    public Set<Object> values;
    public final Set<DeferredResult> pendingResults = new HashSet<>();
}
