/*
 * An immutable address: an int type and its lines, as AddressParcel carries them mutably.
 */
package results;

public class AddressResult {
    public final int type;
    public final String[] lines;

    public AddressResult(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
