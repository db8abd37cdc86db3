/*
 * Typed holder for a result still to arrive, with a no-argument completion callback.
 */
package app.result;

public abstract class PendingResult<R extends Result> {

    public interface Callback {

        void onComplete();
    }
}
