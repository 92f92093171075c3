package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Stand-in for the TakePhoto library (com.jph.takephoto.app.TakePhotoImpl), because TakePhoto can't
 * be had here. It asks the system camera (request code {@link #RC_CAPTURE_CROP}) or picture picker
 * ({@link #RC_GALLERY_CROP}) for a picture, then does the rest itself: turns it upright from its EXIF
 * orientation, crops the middle to the asked aspect ratio into the output file, and writes a JPEG
 * copy no larger than the compression limit into &lt;cache dir&gt;/{@link #CACHE_DIR}. A request no
 * app answers ends as a failed take; a cancelled one as takeCancel. A picture that can't be decoded
 * is passed on as it is.
 */
public class TakePhotoImpl implements TakePhoto {

    public static final int RC_CAPTURE_CROP = 1002;
    public static final int RC_GALLERY_CROP = 1007;

    /** Directory under the app's cache where the compressed copies go, as the library's own. */
    public static final String CACHE_DIR = "takephoto_cache";

    private static final String KEY_OUTPUT = "takephoto_output_uri";
    private static final String KEY_CAPTURE = "takephoto_capture_path";

    private final Activity activity;
    private final TakeResultListener listener;
    private TakePhotoOptions takePhotoOptions;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Unlike the TakePhoto library, which opens a crop screen after the shot so the user picks the
     * area, this stub shows no crop screen: the photo is written to captureFile and cropped in
     * code once the camera returns.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        File dir = new File(activity.getCacheDir(), "takephoto_capture");
        dir.mkdirs();
        captureFile = new File(dir, UUID.randomUUID() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareableUri(captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, RC_CAPTURE_CROP, "没有可用的相机");
    }

    /**
     * As with the camera, no crop screen follows the pick here. The library would let the user
     * crop the picked picture, but this stub crops it in code in onActivityResult.
     */
    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, RC_GALLERY_CROP, "没有可用的相册");
    }

    /**
     * showCompressDialog is ignored in this stub, while the TakePhoto library shows a progress
     * dialog during compression when it is true. Only the config is kept, and only its
     * getMaxSize() is read later.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri != null) {
            outState.putParcelable(KEY_OUTPUT, outPutUri);
        }
        if (captureFile != null) {
            outState.putString(KEY_CAPTURE, captureFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE_CROP && requestCode != RC_GALLERY_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File source;
            boolean ownCopy = requestCode == RC_CAPTURE_CROP;
            if (requestCode == RC_CAPTURE_CROP) {
                source = captureFile;
            } else {
                if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(TImage.of(null)), "没有选择图片");
                    return;
                }
                source = readToFile(data.getData());
                ownCopy = !"file".equals(data.getData().getScheme());
            }
            if (source == null || !source.isFile()) {
                listener.takeFail(TResult.of(TImage.of(null)), "没有取到图片");
                return;
            }
            TImage image = cropAndCompress(source);
            if (ownCopy) {
                source.delete();
            }
            listener.takeSuccess(TResult.of(image));
        } catch (IOException e) {
            listener.takeFail(TResult.of(TImage.of(null)), String.valueOf(e.getMessage()));
        }
    }

    private void start(Intent intent, int requestCode, String noAppMessage) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(TResult.of(TImage.of(outPutUri == null ? null : outPutUri.getPath())), noAppMessage);
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private Uri shareableUri(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException noProvider) {
            return Uri.fromFile(file);
        }
    }

    /** A file URI as it is; any other URI copied into the cache. */
    private File readToFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(activity.getCacheDir(), "takephoto_capture");
        dir.mkdirs();
        File target = new File(dir, UUID.randomUUID() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
        }
        return target;
    }

    /**
     * Writes the cropped picture to the output file and its compressed copy into the cache
     * directory.
     */
    private TImage cropAndCompress(File source) throws IOException {
        File output = outPutUri != null && outPutUri.getPath() != null
                ? new File(outPutUri.getPath())
                : new File(activity.getCacheDir(), UUID.randomUUID() + ".jpg");
        if (output.getParentFile() != null) {
            output.getParentFile().mkdirs();
        }
        File cacheDir = new File(activity.getCacheDir(), CACHE_DIR);
        cacheDir.mkdirs();
        File compressed = new File(cacheDir, UUID.randomUUID() + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            copyFile(source, output);
            copyFile(output, compressed);
            TImage image = TImage.of(output.getAbsolutePath());
            image.setCompressPath(compressed.getAbsolutePath());
            return image;
        }
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            bitmap = upright(bitmap, source);
        }
        // The crop area is fixed to the middle at the asked aspect ratio, where the library's crop
        // screen lets the user move it.
        bitmap = crop(bitmap);
        try (OutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        TImage image = TImage.of(output.getAbsolutePath());
        if (compressConfig == null) {
            copyFile(output, compressed);
        } else {
            try (OutputStream out = new FileOutputStream(compressed)) {
                out.write(compress(bitmap, compressConfig.getMaxSize()));
            }
        }
        image.setCompressPath(compressed.getAbsolutePath());
        return image;
    }

    private Bitmap upright(Bitmap bitmap, File source) {
        try {
            int orientation = new ExifInterface(source.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            return bitmap;
        }
    }

    /** The middle of the picture at the asked aspect ratio; the whole picture without one. */
    private Bitmap crop(Bitmap bitmap) {
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * cropOptions.getAspectY() / cropOptions.getAspectX());
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * cropOptions.getAspectX() / cropOptions.getAspectY());
        }
        if (cropWidth <= 0 || cropHeight <= 0 || (cropWidth == width && cropHeight == height)) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /** JPEG bytes no larger than maxSize where lowering the quality and then the size allows. */
    private static byte[] compress(Bitmap bitmap, int maxSize) {
        Bitmap current = bitmap;
        while (true) {
            for (int quality = 90; quality >= 10; quality -= 10) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxSize || (quality == 10 && (current.getWidth() <= 16 || current.getHeight() <= 16))) {
                    return out.toByteArray();
                }
            }
            current = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2),
                    Math.max(1, current.getHeight() / 2), true);
        }
    }

    private static void copyFile(File from, File to) throws IOException {
        if (from.getAbsolutePath().equals(to.getAbsolutePath())) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8 * 1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
