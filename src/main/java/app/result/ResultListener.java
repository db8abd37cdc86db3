/*
 * Callback tied to a given Result type; onResult itself receives no argument.
 */
package app.result;

public interface ResultListener<R extends Result> {

    void onResult();
}
