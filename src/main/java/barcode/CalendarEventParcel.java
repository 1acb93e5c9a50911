/*
 * A scanned calendar event's text fields, with its start and end held as DateTimeParcel raw
 * values.
 */
package barcode;

public class CalendarEventParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeParcel start;
    public DateTimeParcel end;
}
