/*
 * A scanned SMS: the message text and the number to send it to.
 */
package barcode;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
