/*
 * A scanned email: an int type, the address, a subject and a body.
 */
package barcode;

public class EmailParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
