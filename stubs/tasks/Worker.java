// Stand-in for a library's worker with its task queue (the caller does not name the library): a
// task enqueued is run at once on the calling thread.
package tasks;

public class Worker {
    public final Queue queue = new Queue();
    /** Tasks run for this worker so far. */
    public int runs;

    public static class Queue {
        public void enqueue(Runnable task) {
            task.run();
        }
    }
}
