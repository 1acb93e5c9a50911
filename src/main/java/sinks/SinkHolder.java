/*
 * Holds a mutable SinkCallback, which is null until one is assigned.
 */
package sinks;

public class SinkHolder {
    public channels.SinkCallback sink;
}
