/*
 * Produces consent request parameters from a builder left at its defaults.
 */
package consent

import com.google.android.ump.ConsentRequestParameters

internal val RequestParamsFactory =
    {
        ConsentRequestParameters.Builder().build()
    }
