/*
 * Shows a splash screen while it starts loading ads, Firebase Remote Config, the messaging token,
 * database listeners and first-run preference defaults, then opens MainActivity. onCreate picks
 * the delay from network availability and posts the redirect on a main-looper Handler.
 * redirect_activity clears that handler's queue, finishes this activity and starts MainActivity,
 * so whichever comes first, the timer or the start button, decides when the screen leaves. Splash
 * registers itself as the listener on AdsState and AdsManager2, but both of its callbacks are
 * empty.
 */
package com.example.qr_scanner.activities

import app.ads2.AdsManager
import app.ads2.AdsManager2
import app.ads2.AdsState
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import callbacks.AdCallback
import callbacks.AdEventListener
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.QR_Application
import com.example.qr_scanner.RemoteConfigListener
import com.example.qr_scanner.VersionCheckListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import databinding.ActivitySplashBinding
import events.AdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import topics.TopicCompleteListener
import util.WindowHelper

@SuppressLint("CustomSplashScreen")
class Splash : AppCompatActivity(), AdCallback, AdEventListener {
    /**
     * Assigned only inside the IO coroutine in onCreate, so reading it before that coroutine has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: SharedPreferences
    private val prefsName = "apptrick_qr"

    /**
     * This 3000 ms default is always replaced in onCreate before the redirect is posted.
     */
    private var splashDelay : Long = 3000
    /**
     * Tied to the main looper, so the posted redirect runs on the UI thread; its only queued work
     * is that redirect, which is why redirect_activity can clear everything on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built on first access by setContentView; the NONE mode skips locking, so only the main
     * thread should touch it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    @SuppressLint("CommitPrefEdits")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.enableEdgeToEdge(this)
        setContentView(binding.root)


        splashDelay = if (AdsState.isNetworkAvailable(this)) {
            6000   // Internet → 6s splash
        } else {
            3000   // No Internet → 3s splash
        }

        AdsState.eventListener = this
        AdsManager2.adCallback = this

        // Each load call gets an empty completion lambda, so the splash never waits for or reacts
        // to any ad result.
        AdsManager.loadNativeAd(this) { }
        AdsManager.loadBackupNativeAd(this) { }
        AdsManager.loadFallbackNativeAd(this) { }
        AdsManager.loadInterstitialAd(this) { }
        AdsManager.loadAppOpenAd(this) { }
        AdsManager.loadRewardedAd(this) { }


        // Both fetch blocks use the default Remote Config instance with a 1-second minimum fetch
        // interval, so cached values older than one second are fetched again; a failed fetch only
        // skips the log line.
        val remoteConfig = Firebase.remoteConfig
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1
        }
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("FB_QRSG", "Config params updated: ${task.result}")
                }
            }

        // fails fast when the application instance is missing
        QR_Application.instance as QR_Application
        Log.e("FB_QRSG", "Remote Config called")
        AppGlobals.fbRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1
        }
        AppGlobals.fbRemoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults from R.xml.apis supply values until a fetch activates, or if it fails.
        AppGlobals.fbRemoteConfig.setDefaultsAsync(R.xml.apis)
        AppGlobals.fbRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("FB_QRSG", "Config params updated: $updated")

                }
            }


        val analytics = Analytics.instance
        analytics.logEvent("SPLASH_VIEW")

        Log.e("KESTREL", "started")
        // The redirect fires after splashDelay whether or not ads or config have loaded; the start
        // button can trigger it earlier, and redirect_activity then cancels the posted one.
        handler.postDelayed({ redirect_activity() }, splashDelay)

        // This scope is not tied to the activity, so the coroutine and the listeners it registers
        // keep running after the splash finishes.
        CoroutineScope(Dispatchers.IO).launch{
            Log.d("subscribeToTopic", "subscribeToTopic")
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TopicCompleteListener())


            val databaseReference = FirebaseDatabase.getInstance().getReference("ads_data")
            databaseReference.addValueEventListener(RemoteConfigListener())
            val dbVersionRef = FirebaseDatabase.getInstance().getReference("version")
            // A one-element array seeded with "0.0.0", handed to VersionCheckListener together
            // with this activity.
            var dbVersionFromFirebase = arrayOf("0.0.0")
            dbVersionRef.addValueEventListener(VersionCheckListener( this@Splash,dbVersionFromFirebase))
        }


        AdsManager2.placeStartUpMediumNative(this, this.binding.nativeFrame)


        CoroutineScope(Dispatchers.IO).launch{

            sharedPref = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            // A missing key reads as true, so on the first launch vibration and history are turned
            // on and the flag is cleared; apply writes in the background.
            if (sharedPref.getBoolean("isApFirstTimeOpened",true)){
                // for notifications and history settings
                val editor = sharedPref.edit()
                editor.putBoolean("vibration",true)
                editor.putBoolean("history",true)
                editor.putBoolean("isApFirstTimeOpened",false)
                editor.apply()
            }
        }



        try {
            // For example, a versionName of 1.2.0 is shown as "V:1.2.0".
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            binding.appVersion.text = StringBuilder("V:").append(version)
        } catch (e: PackageManager.NameNotFoundException) {
            binding.appVersion.text = "V: N/A"
            e.printStackTrace()
        }



        binding.start.setOnClickListener {
            redirect_activity()
        }
    }





    private fun redirect_activity() {
        // Removing the pending redirect keeps a button tap and the timer from both starting
        // MainActivity.
        handler.removeCallbacksAndMessages(null)
        finish()

        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onAdEvent(eventName: String) {}
    override fun onAdStateChanged(event: AdEvent) {}
}
