// Stand-in for a library's reporter (the callers do not name the library): its callback takes each
// message reported.
package report;

public interface Reporter {
    interface Callback {
        void onMessage(String message);
    }
}
