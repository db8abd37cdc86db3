// Stand-in for Firebase Crashlytics' SessionReportingCoordinator; its callers use only the type.
package reports;

public class CrashReportController {
}
