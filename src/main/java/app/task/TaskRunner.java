package app.task;

/**
 * Runs a task and hands back the value it returns.
 */
public interface TaskRunner {

    <T> T run(Task<T> task);

    interface Task<T> {

        T get();
    }

    /** A piece of work handed to a runner; its result is what execute returns. */
    interface Job {

        Object execute();
    }
}
