package frames;

import android.media.Image;

/** A camera frame over an {@link Image}. Closing it closes the image. */
public class FrameImage implements ClosableResource {
    public final Image image;

    public FrameImage(Image image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /** The frame info of the image's own timestamp, with empty metadata. */
    public info.FrameInfo getFrameInfo() {
        return new info.FrameInfo(new metadata.FrameMetadata(null, core.MetadataBundle.EMPTY, image.getTimestamp()));
    }

    @Override
    public void close() {
        image.close();
    }
}
