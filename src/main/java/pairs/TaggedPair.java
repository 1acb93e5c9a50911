package pairs;

/** Two strings under a tag that tells what they are. */
public class TaggedPair {
    public final int tag;
    public final String first;
    public final String second;

    public TaggedPair(int tag, String first, String second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
