// Stand-in for the task a library's Worker queues for itself (see Worker): running it counts one run
// of its worker.
package tasks;

public class WorkerTask implements Runnable {
    private final Worker worker;

    public WorkerTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.runs++;
    }
}
