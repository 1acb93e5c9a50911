/*
 * Checks the adapter over a FrameReader that wraps an ImageReader. Frames drawn onto its surface
 * reach the listener and come back as FrameImages with the reader's size and timestamp. They stop
 * reaching the listener once it is cleared, and acquiring throws after close. A second test reads
 * stride and buffer through the adapter over an Image.Plane.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import frames.FrameImage;
import readers.FrameReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    /**
     * Posting an empty canvas queues a frame, and idling the main looper delivers the availability
     * callback before the method returns.
     */
    private static void drawFrame(Surface surface) {
        Canvas canvas = surface.lockCanvas(null);
        surface.unlockCanvasAndPost(canvas);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void framesReachTheListenerAndComeBackWithTheirSizeAndTimestamp() {
        // A 64 by 48 RGBA reader that holds at most two images, so each acquired image is closed
        // before the next is taken.
        ImageReader imageReader = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 2);
        VariantAdapter adapter = new VariantAdapter(12, new FrameReader(imageReader));
        List<Object> heard = new ArrayList<>();
        // Runnable::run runs the listener on the posting thread, and the listener is expected to
        // receive the adapter itself.
        adapter.addListener(heard::add, Runnable::run);

        // No frame has been drawn yet, so there is nothing to acquire.
        assertNull(adapter.acquireLatestImage());
        drawFrame(adapter.getSurface());
        assertEquals(List.of(adapter), heard);
        FrameImage latest = adapter.acquireLatestImage();
        assertEquals(64, latest.getWidth());
        assertEquals(48, latest.getHeight());
        assertEquals(latest.image.getTimestamp(), latest.getFrameInfo().getTimestamp());
        latest.close();

        drawFrame(adapter.getSurface());
        assertEquals(2, heard.size());
        FrameImage next = adapter.acquireNextImage();
        assertEquals(64, next.getWidth());
        next.close();
        assertEquals(PixelFormat.RGBA_8888, adapter.getImageFormat());
        assertEquals(2, adapter.getMaxImages());
        assertEquals(64, adapter.getWidth());
        assertEquals(48, adapter.getHeight());

        // After clearing, a third frame leaves the count at two.
        adapter.clearOnImageAvailableListener();
        drawFrame(adapter.getSurface());
        assertEquals(2, heard.size());
        adapter.close();
        assertThrows(IllegalStateException.class, adapter::acquireLatestImage);
    }

    @Test
    public void planeAdapterReadsThePlane() {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        Image.Plane plane = new Image.Plane() {
            @Override
            public int getRowStride() {
                return 4;
            }

            @Override
            public int getPixelStride() {
                return 2;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
        VariantAdapter adapter = new VariantAdapter(5, plane);
        assertSame(buffer, adapter.getPlaneBuffer());
        assertEquals(4, adapter.readRowStride());
        assertEquals(2, adapter.readPixelStride());
    }
}
