/*
 * A Runnable that FrameReader's image listener hands to the executor each time an image arrives;
 * running it tells the FrameListener which source has the image.
 */
package readers;

import app.transport.VariantAdapter;

import core.FrameListener;

/** Tells the listener that the source has an image. */
public class ListenerTask implements Runnable {
    public final int kind;
    private final VariantAdapter source;
    private final FrameListener listener;

    public ListenerTask(int kind, VariantAdapter source, FrameListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onImageAvailable(source);
    }
}
