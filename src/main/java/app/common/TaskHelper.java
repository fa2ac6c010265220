package app.common;

/**
 * Work handed to a SubscriptionHolder to run later on the main thread.
 */
public final class TaskHelper {
    private TaskHelper() {
    }

    public interface Task {
        void run();
    }
}
