package app.locale;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Adapts the callback to the single-method Consumer type by forwarding the captured map on accept.
 */
public final class FileCallbackConsumer implements Consumer {
    public final BitmapFileSaver.ImagesCallback callback;
    public final Map fileNamesWithFiles;

    public FileCallbackConsumer(BitmapFileSaver.ImagesCallback callback, Map fileNamesWithFiles) {
        this.callback = callback;
        this.fileNamesWithFiles = fileNamesWithFiles;
    }

    @Override
    public final void accept(Object obj) {
        BitmapFileSaver.ImagesCallback callback = this.callback;
        Map fileNamesWithFiles = this.fileNamesWithFiles;
        callback.onImagesProcessed(fileNamesWithFiles);
    }
}
