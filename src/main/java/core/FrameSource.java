package core;

import android.view.Surface;

import frames.FrameImage;

import java.util.concurrent.Executor;

/** A source of camera frames, such as an image reader. */
public interface FrameSource {
    FrameImage acquireLatestImage();

    FrameImage acquireNextImage();

    int getImageFormat();

    int getWidth();

    int getHeight();

    Surface getSurface();

    int getMaxImages();

    void close();

    void clearOnImageAvailableListener();

    void addListener(FrameListener listener, Executor executor);
}
