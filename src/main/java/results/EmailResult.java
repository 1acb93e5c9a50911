/*
 * An immutable email result: an int type, address, subject and body, mirroring EmailParcel and
 * returned by BarcodeFields.getEmail.
 */
package results;

public class EmailResult {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailResult(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
