package runners;

/** The caller's work, run once a result arrives. */
public interface PendingTask {
    void run();
}
