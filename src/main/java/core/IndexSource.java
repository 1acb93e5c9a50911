/*
 * Gives its CoreConfig and accepts a client together with a sink.
 */
package core;

public interface IndexSource {
    CoreConfig getCore();

    void accept(Object client, Object sink);
}
