/*
 * Anything with a close method; FrameImage implements it by closing its image.
 */
package frames;

public interface ClosableResource {
    void close();
}
