// Stand-in for the handle a library's ResultTask gives its work (see ResultTask), under the name
// the decompiled callers import; this$0 is the task it reports to.
package tasks;

public class ResultTask$HandleImpl implements ResultTask.Handle {
    public final ResultTask this$0;

    public ResultTask$HandleImpl(ResultTask task) {
        this.this$0 = task;
    }
}
