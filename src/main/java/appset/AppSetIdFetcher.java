package appset;

import com.google.android.gms.tasks.Task;

/** Fetches the app set id through its client; failed requests may be retried with a fresh one. */
public final class AppSetIdFetcher {
    public final Client client;

    public AppSetIdFetcher(Client client) {
        this.client = client;
    }

    /** Requests the app set id. */
    public interface Client {
        /**
         * Returns a raw Task, so callers have to cast its result themselves.
         */
        Task getAppSetIdInfo();
    }
}
