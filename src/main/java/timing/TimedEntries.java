package timing;

import java.util.List;

/** Entries that hold at a time offset. */
public interface TimedEntries {
    int getNextIndex(long time);

    long getOffsetAt(int index);

    int getEntryCount();

    List getItems(long time);
}
