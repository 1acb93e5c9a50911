package core;

/** The caller's callback, told each time a frame source has an image. */
public interface FrameListener {
    void onImageAvailable(FrameSource source);
}
