/*
 * Receives an onCancel call when whatever it is registered with is cancelled.
 */
package cancellation;

public interface CancelHandler {
    void onCancel();
}
