package yuv;

/**
 * The NV21 buffer the scanner fills from a picked gallery image. It is kept between decodes and
 * only replaced when a larger image needs more room.
 */
public final class YuvBuffer {
    public static byte[] buffer;

    private YuvBuffer() {
    }
}
