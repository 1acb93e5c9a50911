package frames;

import android.util.Size;

/** A frame over the same image whose size and frame info are the given ones. */
public class ImageWrapper extends FrameImage {
    private final Size size;
    private final info.FrameInfo frameInfo;

    public ImageWrapper(FrameImage frameImage, Size size, info.FrameInfo frameInfo) {
        super(frameImage.image);
        this.size = size;
        this.frameInfo = frameInfo;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public info.FrameInfo getFrameInfo() {
        return frameInfo;
    }
}
