/*
 * Implementers answer timing queries that take a time and a duration, or a duration alone, and
 * index queries for channel counts and cached items, all as longs.
 */
package segments;

/** A source of timed segments and their cached items. */
public interface SegmentSource {
    long getOffsetZero(long time, long duration);

    long getDelay(long time, long duration);

    long getRepeatCount(long duration);

    long clampOffset(long time, long duration);

    boolean isEnabled();

    long getStepSize(long time, long duration);

    long getMaxTimeOffset(long time, long duration);

    long getChannelCount(long index);

    items.CachedItem getCachedItem(long index);

    long getLastModified();
}
