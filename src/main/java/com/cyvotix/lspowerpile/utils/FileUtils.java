/*
 * File helpers for the app's storage. One copies a bundled asset into internal storage and returns
 * its path. Another reports the external storage root when it is mounted, and initDirs uses it to
 * create the app's LSPowerPile folder there.
 */
package com.cyvotix.lspowerpile.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Copies assets/customConfigdir/<assetFileName> over any existing file of that name in the
     * app's files directory and returns that file's path. It returns null when closing a stream
     * fails.
     */
    public static String getCustomStyleFilePath(Context context, String assetFileName) {
        String targetDirPath = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open("customConfigdir/" + assetFileName);
            // Reads the whole asset in one buffer sized by available().
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            targetDirPath = context.getFilesDir().getAbsolutePath();
            File file = new File(targetDirPath + "/" + assetFileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(buffer);
        } catch (IOException e) {
            // a failed copy still returns the target path below
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
        return targetDirPath + "/" + assetFileName;
    }

    /**
     * @return the sdcard path, or null if there is no sdcard or sdcard is read only
     */
    public static String getSdcardDir() {
        // Only the mounted state counts. Read-only and absent storage return null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }


    /**
     * 初始化文件夹
     */
    public static boolean initDirs() {
        String SDPATH = getSdcardDir();
        if (SDPATH == null) {
            return false;
        }
        // Returns false only when storage is not mounted or mkdir throws. An existing folder is
        // left as is.
        File dir = new File(SDPATH, "LSPowerPile");
        if (!dir.exists()) {
            try {
                dir.mkdir();
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

}
