package readers;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import frames.FrameImage;

import java.util.concurrent.Executor;

/** A frame source over an {@link ImageReader}. */
public class FrameReader {
    private final ImageReader reader;

    public FrameReader(ImageReader reader) {
        this.reader = reader;
    }

    /** The newest image, dropping older ones, or null when the reader has none. */
    public FrameImage acquireLatestImage() {
        return wrap(reader.acquireLatestImage());
    }

    /** The next image in the queue, or null when the reader has none. */
    public FrameImage acquireNextImage() {
        return wrap(reader.acquireNextImage());
    }

    private static FrameImage wrap(Image image) {
        return image == null ? null : new FrameImage(image);
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public int getMaxImages() {
        return reader.getMaxImages();
    }

    public void close() {
        reader.close();
    }

    public void clearOnImageAvailableListener() {
        reader.setOnImageAvailableListener(null, null);
    }

    /** Runs the task on the executor each time an image is available. */
    public void addListener(ListenerTask task, Executor executor) {
        reader.setOnImageAvailableListener(imageReader -> executor.execute(task), null);
    }
}
