/*
 * Contract for any result that reports its outcome as a Play services Status.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public interface Result {

    Status getStatus();
}
