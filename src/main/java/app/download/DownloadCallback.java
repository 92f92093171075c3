package app.download;

/**
 * Progress of the APK download, from upload/DownloadService to the screen that shows it
 * (MainViewModel, which passes it to the update dialog).
 */
public interface DownloadCallback {

    /** @param progress percent done, 1 to 100 */
    void progressUpdate(int progress);

    void downloadFailed();

    void downloadSuccess();
}
