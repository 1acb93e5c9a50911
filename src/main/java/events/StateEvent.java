/*
 * An event type that declares no fields or methods.
 */
package events;

public class StateEvent {
}
