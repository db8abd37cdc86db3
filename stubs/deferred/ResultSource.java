// Stand-in for Firebase components' Deferred: the listener told when the value is there.
package deferred;

public interface ResultSource {
    interface ResultListener {
        void onAvailable(DeferredResult result);
    }
}
