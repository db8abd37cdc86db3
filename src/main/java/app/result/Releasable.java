/*
 * Contract for objects whose held resources a caller frees by calling release.
 */
package app.result;

public interface Releasable {

    void release();
}
