package consent

import wd.k0_2
import wd.y_2

// Builds the coroutine scope used for logging consent events
internal val ConsentScopeFactory =
    {
        y_2.a(
            k0_2.b)
    }
