package futures;

/** Told when a future completes, with its result or its error. */
public interface FutureListener {
    void onResult(Object result);

    void closeOnError(Throwable error);
}
