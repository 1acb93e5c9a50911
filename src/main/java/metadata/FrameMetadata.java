/*
 * A frame's tag, metadata bundle and timestamp; FrameImage passes a null tag and
 * MetadataBundle.EMPTY.
 */
package metadata;

import core.MetadataBundle;

public class FrameMetadata {
    public final Object tag;
    public final MetadataBundle bundle;
    public final long timestamp;

    public FrameMetadata(Object tag, MetadataBundle bundle, long timestamp) {
        this.tag = tag;
        this.bundle = bundle;
        this.timestamp = timestamp;
    }
}
