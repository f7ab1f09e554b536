/*
 * Inserts a bitmap into the device's MediaStore image collection under a timestamped title and
 * description, working on the subscribeOn scheduler. On the observeOn scheduler StringConsumer
 * passes the resulting string to the listener. Errors are logged and reported with
 * onUseCaseFailed. All subscriptions share one CompositeDisposable, so clear() cancels pending
 * saves.
 */
package app.melvolix.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import app.ar.util.HelperUtils;
import app.errors.network.NetworkErrorMapper;
import app.melvolix.ArStrings;
import app.melvolix.review.ReviewInteractorImpl;
import logging.frontend.LogFrameworkStarter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class GalleryImageSaver {

    private static final String TAG = GalleryImageSaver.class.getSimpleName();

    public interface SaveImageListener {}

    // utility objects
    private static final String PACKAGE_NAME = GalleryImageSaver.class
        .getPackage()
        .getName();
    /**
     * Gives titles of the form IMG_ + year-month-day digits + underscore + hour-minute-second
     * digits; Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    private final SimpleDateFormat dateFormat =
        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // injected dependencies
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;

    public GalleryImageSaver(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Stops pending background work started by this saver.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    /**
     * This will save the image to the users gallery
     */
    public void saveImageToGallery(Context context, Bitmap image,
        SaveImageListener listener) {

        compositeDisposable.add(
            Observable.defer(
                () -> {
                    // Formatted inside defer, so the timestamp is taken when the save runs, not
                    // when it is requested.
                    String uid = dateFormat.format(new Date());
                    String filename = HelperUtils.builderWithText("IMG_").append(uid).toString();
                    // insertImage returns the new image's URI string, or null when the insert
                    // fails; Observable.just rejects null, and defer passes that rejection to the
                    // error handler.
                    return Observable.just(MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        image,
                        filename,
                        context.getString(ArStrings.view_in_room_image_description)
                    ));
                })
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    new StringConsumer(listener),
                    throwable -> {
                        // Logs the wrapped error and then notifies the listener, which must be a
                        // ReviewInteractorImpl because of the cast.
                        LogFrameworkStarter.INSTANCE.logMessage(TAG, "saveImageToDevice failed",
                            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                                "saveImageToDevice failed", throwable),
                            null);
                        ((ReviewInteractorImpl)listener).onUseCaseFailed();
                    }));
    }
}
