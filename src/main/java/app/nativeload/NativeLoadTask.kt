package app.nativeload

import java.util.concurrent.Semaphore

/** Limits how many native loads run at once; [release] gives a permit back. */
class NativeLoadTask(permits: Int) : Semaphore(permits)
