package channels;

/** The caller's receiver of stream events. */
public interface SinkCallback {
    void send(Object event);
}
