package consent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

// Builds the coroutine scope used for logging consent events
internal val ConsentScopeFactory =
    {
        CoroutineScope(
            Dispatchers.IO)
    }
