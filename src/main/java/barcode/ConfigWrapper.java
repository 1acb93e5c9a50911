/*
 * Wraps a ValueBox as the options value that OptionsBuilder holds.
 */
package barcode;

public class ConfigWrapper {
    public final boxes.ValueBox box;

    public ConfigWrapper(boxes.ValueBox box) {
        this.box = box;
    }
}
