package com.tencent.open.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the QQ open SDK's reader of a channel id written into the comment of an app's
 * package file (com.tencent.open.utils.ApkExternalInfoTool), because the QQ open SDK can't be had
 * here. Reads the zip comment and looks for a "channelNo=" entry; a package without one (as this
 * app's) gives null.
 */
public final class ApkExternalInfoTool {

    private static final String CHANNEL_KEY = "channelNo=";

    private ApkExternalInfoTool() {
    }

    public static String readChannelId(File file) throws IOException {
        String comment = readZipComment(file);
        if (comment == null) {
            return null;
        }
        for (String line : comment.split("[\\n&;]")) {
            String entry = line.trim();
            if (entry.startsWith(CHANNEL_KEY)) {
                return entry.substring(CHANNEL_KEY.length());
            }
        }
        return null;
    }

    /** The comment of the zip's end-of-central-directory record, or null. */
    private static String readZipComment(File file) throws IOException {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            int window = (int) Math.min(length, 0xFFFF + 22);
            byte[] tail = new byte[window];
            raf.seek(length - window);
            raf.readFully(tail);
            for (int i = window - 22; i >= 0; i--) {
                if (tail[i] == 0x50 && tail[i + 1] == 0x4b && tail[i + 2] == 0x05 && tail[i + 3] == 0x06) {
                    int commentLength = (tail[i + 20] & 0xff) | ((tail[i + 21] & 0xff) << 8);
                    if (commentLength == 0 || i + 22 + commentLength > window) {
                        return null;
                    }
                    return new String(tail, i + 22, commentLength, StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
