/*
 * Small helpers for files: existence checks, name and extension lookup, image detection by
 * extension, copying and deletion. Helpers that expect a regular file treat null, missing or
 * directory arguments as a no-op or an empty result, and they swallow I/O errors, so callers get
 * no signal when a copy or delete fails.
 */
package com.gartevex.net.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {
    /**
     * 拷贝文件
     *
     * @param src
     * @param dst
     */
    public static void copyFile(File src, File dst) {
        // Copies only when src is an existing regular file. dst is created if needed, and any old
        // contents are overwritten.
        if (isFileExists(src) && dst != null) {
            if (!dst.exists()) {
                try {
                    dst.createNewFile();
                } catch (Exception e) {
                    return;
                }
            }
            // try-with-resources closes both streams even when a read or write throws. Such errors
            // are swallowed, and whatever was already written stays in dst.
            try (FileInputStream inStream = new FileInputStream(src);
                 FileOutputStream outStream = new FileOutputStream(dst)) {
                byte[] buffer = new byte[1024];
                int length;

                // copy the file content in bytes
                while ((length = inStream.read(buffer, 0, 1024)) != -1) {
                    outStream.write(buffer, 0, length);
                    outStream.flush();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取文件名
     *
     * @param file
     * @return
     */
    public static String getFileName(File file) {
        // Returns "" rather than null when the file is null, missing or a directory.
        if (!isFileExists(file)) {
            return "";
        }
        return file.getName();
    }

    /**
     * 获取文件后缀名
     *
     * @param file
     * @return
     */
    public static String getFileSuffixName(File file) {
        if (!isFileExists(file)) {
            return "";
        }

        String fileName = file.getName();
        // Takes the text after the last dot, so "photo.JPG" gives "JPG". With no dot, lastIndexOf
        // is -1 and the whole name comes back, so "README" gives "README".
        String suffixName = fileName.substring(fileName.lastIndexOf(".") + 1);

        return suffixName;
    }

    /**
     * 判断文件目录是否存在
     * @param parentFile
     * @return
     */
    public static boolean isDirectoryExists(File parentFile) {
        return parentFile != null && parentFile.exists() && parentFile.isDirectory();
    }

    /**
     * 判断文件是否存在
     * @param file
     * @return
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 判断文件是否为图片
     * @param file
     * @return
     */
    public static boolean isImage(File file) {
        if (!isFileExists(file)) {
            return false;
        }

        String suffixName = getFileSuffixName(file);
        suffixName = suffixName.toLowerCase();
        // The extension is compared after toLowerCase, so "PNG" matches. Only the name is checked,
        // not the file's contents.
        if ("gif".equals(suffixName) || "jpg".equals(suffixName) || "png".equals(suffixName) || "jpeg".equals(suffixName)) {
            return true;
        }

        return false;
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void removeFile(File file) {
        try {
            // The result of delete is ignored.
            if (file != null && file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }
}
