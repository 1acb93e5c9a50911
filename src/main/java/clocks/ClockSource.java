/*
 * A clock source identified only by an int kind fixed at construction.
 */
package clocks;

public class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
