// Stand-in for a library's future (the callers do not name the library): it keeps the result or the
// error its work ended with; a Handle lets the work report it.
package tasks;

public class ResultTask {
    public Object result;
    public Exception error;
    public boolean done;

    public interface Handle {
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        this.done = true;
    }

    public synchronized void setError(Exception error) {
        this.error = error;
        this.done = true;
    }
}
