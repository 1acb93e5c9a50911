/*
 * Pairs a string value with an int index, both fixed at construction.
 */
package values;

public class IndexedValue {
    public final String value;
    public final int index;

    public IndexedValue(String value, int index) {
        this.value = value;
        this.index = index;
    }
}
