// Stand-in for Firebase components' Provider (a value given later): get returns the value.
package deferred;

public interface DeferredResult {
    Object get();
}
