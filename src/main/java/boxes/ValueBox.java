package boxes;

/** Holds one value under a kind; the flag is not stored. */
public class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind, boolean flag) {
        this.kind = kind;
    }
}
