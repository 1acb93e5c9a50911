package timing;

import java.util.List;

/** Entries that hold at a time offset. */
public interface TimedEntries {
    int compareOffset(long time);

    long getOffsetAt(int index);

    int getVersion();

    List getItems(long time);
}
