/*
 * Runs BlurCallable on the subscribeOn scheduler and delivers the result on the observeOn
 * scheduler, passing it to the listener through BitmapConsumer. On failure the error is wrapped,
 * logged, and reported with onUseCaseFailed. Every subscription goes into one CompositeDisposable,
 * so clear() cancels blurs still in progress and their callbacks don't run.
 */
package app.melvolix.save;

import android.content.Context;
import android.graphics.Bitmap;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.melvolix.review.ReviewInteractorImpl;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class BlurController {
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;
    private static final String TAG = BlurController.class.getSimpleName();

    /**
     * Marker interface with no methods; both callbacks cast it to ReviewInteractorImpl, so it must
     * be that type.
     */
    public interface BlurListener {}

    // utility objects
    private static final String PACKAGE_NAME = BlurController.class
        .getPackage()
        .getName();

    // injected dependencies
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    /**
     * clear() empties this container without disposing it, so blurInBackground can be called again
     * afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BlurController(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Stops pending background work started by this controller.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    public void blurInBackground(
        Context context, Bitmap bitmap,
        BlurListener listener) {
        // defer creates the callable's work only at subscription, so the RenderScript blur runs on
        // the subscribeOn thread and not on the caller's.
        compositeDisposable.add(
            Observable.defer(new BlurCallable(this, bitmap, context))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    new BitmapConsumer(listener),
                    throwable -> {
                        // Wraps the throwable with this class's tag and package so the log entry
                        // shows where the blur failed.
                        AbstractErrorWrapper abstractErrorWrapper = NetworkErrorMapper.wrapError(
                            TAG, PACKAGE_NAME, "blur failed", throwable);
                        LogFrameworkStarter.INSTANCE.logMessage(TAG, "blur failed",
                            abstractErrorWrapper, null);
                        ((ReviewInteractorImpl)listener).onUseCaseFailed();
                    }));
    }
}
