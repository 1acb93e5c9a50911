package core;

/** Metadata that comes with a frame. */
public final class MetadataBundle {
    public static final MetadataBundle EMPTY = new MetadataBundle();
}
