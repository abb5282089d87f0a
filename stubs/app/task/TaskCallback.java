// Stand-in for the vivo ad SDK's background task, imported as app.task.TaskCallback (SDK not on Maven Central).
package app.task;

public abstract class TaskCallback implements Runnable {
}
