/*
 * A timer source identified only by an int kind fixed at construction.
 */
package timers;

public class TimerSource {
    public final int kind;

    public TimerSource(int kind) {
        this.kind = kind;
    }
}
