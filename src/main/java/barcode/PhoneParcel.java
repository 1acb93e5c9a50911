/*
 * A scanned phone number with an int type; PhoneResult holds the same pair.
 */
package barcode;

public class PhoneParcel {
    public String number;
    public int type;
}
