/*
 * Holds a date-time only as the raw string that the barcode carried.
 */
package barcode;

public class DateTimeParcel {
    public String rawValue;
}
