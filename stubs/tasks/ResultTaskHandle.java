// Stand-in for the handle a library's ResultTask gives its work (see ResultTask): task
// is the task it reports to.
package tasks;

public class ResultTaskHandle implements ResultTask.Handle {
    public final ResultTask task;

    public ResultTaskHandle(ResultTask task) {
        this.task = task;
    }
}
