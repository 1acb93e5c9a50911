package items;

/** An item that a segment source keeps. */
public class CachedItem {
}
