/*
 * A mutable contact address: an int type and its text lines.
 */
package barcode;

public class AddressParcel {
    public int type;
    public String[] lines;
}
