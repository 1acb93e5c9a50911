package holders;

/** Three values, with a fourth int value where the caller gives one (0 otherwise). */
public class MultiHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int fourth;

    public MultiHolder(Object first, Object second, Object third) {
        this(first, second, third, 0);
    }

    public MultiHolder(Object first, Object second, Object third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
