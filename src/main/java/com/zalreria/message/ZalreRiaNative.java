/*
 * Lazily created singleton that exposes methods implemented in a native library, loaded once when
 * the class is initialized. The native methods have no Java body, so their behavior lives in the
 * library. packageMessageDataOld is the only Java method with a body; it forwards its arguments to
 * packageMessageDataAndVersion with the older header version constant.
 */
package com.zalreria.message;

public class ZalreRiaNative {

    private static ZalreRiaNative mInstance = null;

    private final static int OLD_HEADER_VERSION = 0x0101;
    private final static int NEW_HEADER_VERSION = 0x0201;

    static {
        // System.loadLibrary throws UnsatisfiedLinkError if the library is not packaged, which
        // fails class initialization.
        System.loadLibrary("zalreria");
    }

    private ZalreRiaNative() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * null check inside it keeps two threads from each creating one.
     */
    public static ZalreRiaNative getInstance() {
        if (mInstance == null) {
            synchronized (ZalreRiaNative.class) {
                if (mInstance == null) {
                    mInstance = new ZalreRiaNative();
                }
            }
        }
        return mInstance;
    }

    @Deprecated
    public native void byteArrayFromJNI();

    public native String stringFromJNI(String applicationId);

    public native String packageAppIdAndToken(String applicationId);

    public native MessageData getMessageData(byte[] data, int length);

    public native String genPassword(String seed);

    public native byte[] accessRequestGenRandom(byte[] seed, int opcode);
    public native byte[] accessRequestGen();
    public native String accessRequestDisgen(byte[] data, int length);

    public native byte[] packageMessageData(byte[] message, int length, int opcode, int sequence);

    @Deprecated
    public native byte[] packageMessageDataAndVersion(int version, byte[] message, int length, int opcode, int sequence);

    @Deprecated
    public byte[] packageMessageDataOld(byte[] message, int length, int opcode, int sequence) {
        // Passes the arguments through unchanged, adding OLD_HEADER_VERSION as the version.
        return packageMessageDataAndVersion(OLD_HEADER_VERSION, message, length, opcode, sequence);
    }

}
