/*
 * Rate-limits ad loads through three independent FIFO queues: banner, native and interstitial.
 * Each enqueue method adds a request unless an equal one is already queued, then calls processJob.
 * processJob starts a worker for that type only if none is active. A worker polls at most one
 * request, starts its load, then pauses for the type's delay. On completion the worker clears its
 * job field and calls processJob again. Once a type has started, it therefore keeps cycling once
 * per delay, even while its queue is empty. For example, three banners queued together load at
 * roughly 0, 5 and 10 seconds.
 */
package app.requestmanager

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

class RequestScheduler {

    /**
     * AdRequestFactory() calls the object's invoke, so this lazy builds one AdRequest on first
     * read, and every later load of any type reuses that same instance.
     */
    private val adRequestLazy = lazy { AdRequestFactory() }
    val logTag = "RequestSchedulerModule"
    private val nativeQueue = LinkedList<NativeRequest>()
    private val bannerQueue = LinkedList<BannerRequest>()
    private val interstitialQueue = LinkedList<InterstitialRequest>()
    private var nativeJob: Job? = null
    private var bannerJob: Job? = null
    private var interstitialJob: Job? = null
    /**
     * SupervisorJob keeps a failing worker from cancelling the scope or the other types' workers;
     * Default runs processJob off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Pause in milliseconds after each load of this type before the next worker starts.
     */
    private var bannerDelay: Long = 5000
    private var nativeDelay: Long = 5000
    private var interstitialDelay: Long = 5000
    /**
     * Each mutex serialises the check-and-start of its type's job and the poll step inside that
     * type's worker.
     */
    private val bannerMutex = Mutex()
    private val nativeMutex = Mutex()
    private val interstitialMutex = Mutex()

    fun enqueueInterstitial(context: Context, adId:String, loadCallback: InterstitialAdLoadCallback, requestType: RequestType.InterstitialType,name: String) {
        // Any exception is caught and dropped, so callers get no signal when a request is not
        // queued.
        try {
            if (requestType == RequestType.InterstitialType) {
                Log.d(logTag, "Request receive:" + requestType::class.simpleName+" "+name)
                val adRequest = InterstitialRequest(context,adId, loadCallback,name)
                synchronized(interstitialQueue) {
                    // Duplicate detection uses data-class equality: a request with the same
                    // context, adId, callback and name as one still waiting is ignored.
                    if (!interstitialQueue.contains(adRequest)) {
                        interstitialQueue.offer(adRequest)
                        // processJob only launches a coroutine, so the queue monitor is released
                        // without waiting on the mutex.
                        processJob(requestType)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }


    fun enqueueNative(loader: AdLoader, requestType: RequestType.NativeType, name:String) {
        try {
            if (requestType == RequestType.NativeType) {
                Log.d(logTag, "Request receive:" + requestType::class.simpleName+" "+name)
                val adRequest = NativeRequest(loader,name)
                synchronized(nativeQueue) {
                    if (!nativeQueue.contains(adRequest)) {
                        nativeQueue.offer(adRequest)
                        processJob(requestType)
                    }
                }
            } else {
                Log.d(logTag, "load: UnknownAd Type")
            }
        } catch (_: Exception) {
        }
    }

    fun enqueueBanner(adView: AdView, requestType: RequestType.BannerType, name: String) {
        try {
            if (requestType == RequestType.BannerType) {
                Log.d(logTag, "Request receive:" + requestType::class.simpleName+" "+name)
                val adRequest = BannerRequest(adView,name)
                synchronized(bannerQueue) {
                    if (!bannerQueue.contains(adRequest)) {
                        bannerQueue.offer(adRequest)
                        processJob(requestType)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Launched asynchronously so enqueue callers return at once; the type check picks which mutex
     * and job field are used.
     */
    private fun <T : RequestType> processJob(requestType: T) {
        scope.launch {
            if (requestType == RequestType.BannerType) {
                bannerMutex.withLock {
                    // True when no job exists or the previous one has finished or been cancelled.
                    if (bannerJob?.isActive != true) {
                        bannerJob = launchJob(requestType, bannerDelay)
                    }
                }
            } else if (requestType == RequestType.NativeType) {
                nativeMutex.withLock {
                    if (nativeJob?.isActive != true) {
                        nativeJob = launchJob(requestType, nativeDelay)
                    }
                }
            } else if (requestType == RequestType.InterstitialType) {
                interstitialMutex.withLock {
                    if (interstitialJob?.isActive != true) {
                        interstitialJob = launchJob(requestType, interstitialDelay)
                    }
                }
            }
        }
    }

    private fun <T : RequestType> launchJob(requestType: T, delay: Long): Job {
        val job = when (requestType) {
            RequestType.BannerType -> {
                // Banner and interstitial workers run on Main because they call into the ad SDK's
                // view and load APIs; the native worker stays on the scope's Default dispatcher.
                scope.launch(Dispatchers.Main) {
                    bannerMutex.withLock {
                        // Polls under the queue's monitor, the lock the enqueue side offers under.
                        val adRequest = synchronized(bannerQueue) { bannerQueue.poll() }
                        adRequest?.let {
                            it.adView.loadAd(adRequestLazy.value)
                            Log.d(logTag, "execute: BannerAd " + it.name + " ")
                        }
                    }
                    // The pause sits outside withLock, so processJob can take the mutex meanwhile;
                    // it then sees this job active and starts nothing.
                    delay(delay)
                }
            }

            RequestType.NativeType -> {
                scope.launch {
                    nativeMutex.withLock {
                        val adRequest = synchronized(nativeQueue) { nativeQueue.poll() }
                        adRequest?.let {
                            it.loader.loadAd(adRequestLazy.value)
                            Log.d(logTag, "execute: Native " + it.name)
                        }
                    }
                    delay(delay)
                }
            }

            RequestType.InterstitialType -> {
                scope.launch(Dispatchers.Main) {
                    interstitialMutex.withLock {
                        val adRequest = synchronized(interstitialQueue) { interstitialQueue.poll() }
                        adRequest?.let {
                            InterstitialAd.load(
                                it.context,
                                it.adId,
                                adRequestLazy.value,
                                it.loadCallback
                            )
                            Log.d(logTag, "execute: Interstitial " + it.name)
                        }
                    }
                    delay(delay)
                }
            }

            else -> {
                // Reached only by a RequestType subclass other than the three handled objects.
                throw IllegalArgumentException("Unknown Instruction Type ")
            }
        }
        // Clear the finished job and schedule the next run for this type
        job.invokeOnCompletion {
            if (requestType == RequestType.BannerType) {
                // This runs outside the mutex; the job has already completed, so the isActive
                // check would fail even without clearing the field.
                bannerJob = null
            } else if (requestType == RequestType.NativeType) {
                nativeJob = null
            } else if (requestType == RequestType.InterstitialType) {
                interstitialJob = null
            }
            // This also runs after cancellation or failure, and it starts the next worker whether
            // or not the queue has items.
            processJob(requestType)

        }
        return job
    }


    /**
     * Builds a fresh AdRequest for each load from a new builder; the lazy holds only this factory, not
     * an instance.
     */
    private object AdRequestFactory : () -> AdRequest {
        /**
         * Runs once, when adRequestLazy is first read; the result is cached there.
         */
        override fun invoke(): AdRequest {
            val builder = AdRequest.Builder()
            // Nothing is set on the builder, so the request carries only defaults.
            return AdRequest(builder)
        }
    }
}
