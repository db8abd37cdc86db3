// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId: a report's session id and the
// file it was written to.
package reports;

import java.io.File;

public class CrashReportResult {
    private final String id;
    private final File file;

    public CrashReportResult(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
