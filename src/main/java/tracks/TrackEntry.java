/*
 * A track's ids; StreamState keys each entry by its first id.
 */
package tracks;

public class TrackEntry {
    public final long[] ids;

    public TrackEntry(long... ids) {
        this.ids = ids;
    }
}
