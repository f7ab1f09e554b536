/*
 * Writes a bitmap as a PNG into the app cache directory and returns a FileProvider content URI for
 * sharing. createCacheFileAsync runs the write on the subscribeOn scheduler, and UriConsumer
 * passes the URI to the listener on the observeOn scheduler. Failures are logged and reported with
 * onUseCaseFailed. clear() cancels pending writes.
 */
package app.melvolix.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.melvolix.review.ReviewInteractorImpl;
import app.lists.rename.CloseQuietlyKt;
import logging.frontend.LogFrameworkStarter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class CacheFileController {
    private static final String TAG = CacheFileController.class.getSimpleName();
    private static final String CREATE_CACHE_FILE_ERROR_MESSAGE = "createCacheFile failed";

    public interface CacheFileListener {}

    // utility objects
    private static final String PACKAGE_NAME = CacheFileController.class
        .getPackage()
        .getName();

    // injected dependencies
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CacheFileController(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Returns null when any step throws, after logging. Observable.defer treats a null source as
     * an error, so in the async path that null arrives at the error handler.
     */
    public static ObservableSource<Uri> createCacheFile(Context context, Bitmap image) throws Exception {
        FileOutputStream fos = null;
        try {
            // Name the file with a timestamp
            File file = new File(context.getCacheDir(), "IMG_" + (new Date()).getTime() + ".png");
            fos = new FileOutputStream(file);
            // compress to PNG
            image.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            // Closed before the URI is built so the file is complete; the finally block closes it
            // again, or closes it alone if an exception occurs first.
            fos.close();
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared for this app.
            final Uri cacheUri =
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            return Observable.just(cacheUri);
        } catch (Exception ex) {
            LogFrameworkStarter.INSTANCE.logMessage(TAG,
                CREATE_CACHE_FILE_ERROR_MESSAGE, ex, null);
        } finally {
            CloseQuietlyKt.closeQuietly(fos);
        }
        return null;
    }

    public void clear() {
        // Cancels pending writes; the container can still take new ones afterwards.
        compositeDisposable.clear();
    }

    /**
     * Create a file in the cache directory for sharing, this does not affect the gallery
     */
    public void createCacheFileAsync(Context context, Bitmap image,
        CacheFileListener listener) {
        // defer puts the file write on the subscribeOn thread at subscription time.
        compositeDisposable.add(
            Observable.defer(() -> createCacheFile(context, image))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    new UriConsumer(listener),
                    throwable -> {
                        // The throwable is wrapped and logged with the same message the
                        // synchronous path uses.
                        AbstractErrorWrapper abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG,
                            PACKAGE_NAME, CREATE_CACHE_FILE_ERROR_MESSAGE, throwable);
                        LogFrameworkStarter.INSTANCE.logMessage(TAG, CREATE_CACHE_FILE_ERROR_MESSAGE,
                            abstractErrorWrapper, null);
                        ((ReviewInteractorImpl)listener).onUseCaseFailed();
                    })
        );
    }
}
