/*
 * An immutable phone number and int type, as BarcodeFields.getPhone returns them.
 */
package results;

public class PhoneResult {
    public final String number;
    public final int type;

    public PhoneResult(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
