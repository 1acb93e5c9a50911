/*
 * The parts of a scanned person's name, plus the whole formatted name and a pronunciation.
 */
package barcode;

public class PersonNameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
