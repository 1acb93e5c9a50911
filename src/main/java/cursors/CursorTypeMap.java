package cursors;

import java.util.HashMap;

/** Cursor names to system pointer types. */
public class CursorTypeMap extends HashMap<String, Integer> {
    public CursorTypeMap(int initialCapacity) {
        super(initialCapacity);
    }
}
