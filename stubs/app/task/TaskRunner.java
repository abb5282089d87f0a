// Stand-in for the vivo ad SDK's task runner, imported as app.task.TaskRunner (SDK not on Maven Central): runs each task on a background thread.
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(TaskCallback task) {
        EXECUTOR.execute(task);
    }
}
