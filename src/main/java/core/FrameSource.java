package core;

import android.view.Surface;

import frames.FrameImage;

import java.util.concurrent.Executor;

/** A source of camera frames, such as an image reader. */
public interface FrameSource {
    FrameImage acquireLatestImage();

    FrameImage getNextImage();

    int getIndex();

    int getWidth();

    int getHeight();

    Surface getSurface();

    int getRemaining();

    void close();

    void resetDelegate();

    void addListener(FrameListener listener, Executor executor);
}
