/*
 * Exposes the timestamp of its wrapped FrameMetadata; FrameImage builds one per image.
 */
package info;

public class FrameInfo {
    private final metadata.FrameMetadata metadata;

    public FrameInfo(metadata.FrameMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return metadata.timestamp;
    }
}
