package app.ads3;

import android.os.AsyncTask;

/** Stands for a Google Mobile Ads background task that runs in a queue, one at a time; owner is the queue. */
public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
    public Object owner;
}
