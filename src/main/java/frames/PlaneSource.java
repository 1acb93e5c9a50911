package frames;

import java.nio.ByteBuffer;

/** One plane of an image's pixel data. */
public interface PlaneSource {
    ByteBuffer getPlaneBuffer();

    int readRowStride();

    int readPixelStride();
}
