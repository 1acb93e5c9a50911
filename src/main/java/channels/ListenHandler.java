/*
 * Registers the SinkCallback that stream events are then sent to.
 */
package channels;

public interface ListenHandler {
    void setRequestHandler(SinkCallback callback);
}
