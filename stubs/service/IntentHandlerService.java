// Stand-in for Firebase's EnhancedIntentService (Firebase Cloud Messaging's base service): a
// service that hands each intent it is started with to handleIntent.
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class IntentHandlerService extends Service {
    /** Intents handled so far by any such service of the process. */
    public static int handledCount;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handledCount++;
        // Main thread here, unlike Firebase's background executor.
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void handleIntent(Intent intent);
}
