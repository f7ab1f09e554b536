/*
 * Holds a screen's presenter and a SavedStateHandle for small pieces of state. Screens put a
 * presenter in with setPresenter and read it back after recreation, and onCleared destroys it.
 * saveState writes through the handle and, in debug builds, first measures and logs the value's
 * serialized size, warning when it is large. The no-argument constructor leaves the handle null,
 * so saveState does nothing and getSavedState returns null.
 */
package app.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import d.a.buildinfo.BuildConfigProvider;
import app.logging.config.AbstractLogger;
import logging.frontend.LogFrameworkStarter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PresenterViewModel<P extends ViperPresenter> extends ViewModel {
    private static final int CANNOT_DETERMINE_OBJECT_SIZE = -1;
    private static final int RETAINED_STATE_MEMORY_CONSTRAINT = 10240;
    private BuildConfigProvider buildConfigProvider;
    private final String TAG = PresenterViewModel.class.getSimpleName();
    private P presenter;
    public SavedStateHandle savedStateHandle;
    private TrackingInfoProvider tracker;

    public PresenterViewModel() {
    }

    public BuildConfigProvider getBuildConfigProvider() {
        return this.buildConfigProvider;
    }

    public P getPresenter() {
        return this.presenter;
    }

    // Returns the serialized size in bytes, or -1 when the object is neither Parcelable nor Serializable.
    public final <T> int measureStateSize(T t) throws IOException {
        if (t instanceof Parcelable) {
            // Parcelable is checked first, so a value that is both is measured as a parcel; the
            // type header that writeValue adds is counted too.
            Parcel obtain = Parcel.obtain();
            obtain.writeValue(t);
            byte[] marshall = obtain.marshall();
            // The pooled parcel is recycled only after its bytes have been copied out by marshall.
            obtain.recycle();
            return marshall.length;
        } else if (!(t instanceof Serializable)) {
            return -1;
        } else {
            // The count includes the stream header that ObjectOutputStream writes.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(t);
            objectOutputStream.flush();
            objectOutputStream.close();
            return byteArrayOutputStream.toByteArray().length;
        }
    }

    public <T> T getSavedState(String key) {
        SavedStateHandle handle = this.savedStateHandle;
        if (handle != null) {
            // Unchecked cast: a stored value of another type fails with ClassCastException at the
            // caller's assignment.
            return (T) handle.get(key);
        }
        return null;
    }

    public void setBuildConfigProvider(BuildConfigProvider buildConfigProvider) {
        this.buildConfigProvider = buildConfigProvider;
    }

    public void setPresenter(P p) {
        this.presenter = p;
    }

    public <T> void saveState(String key, T value) {
        if (this.savedStateHandle != null) {
            // Size checks run only when a build config provider is set and it reports a debug
            // build.
            if (this.buildConfigProvider != null && this.buildConfigProvider.isBuildTypeDebug()) {
                try {
                    int measureStateSize = measureStateSize(value);
                    AbstractLogger abstractLogger = LogFrameworkStarter.INSTANCE;
                    String tag = this.TAG;
                    abstractLogger.logMessage(tag, "state object key: " + key + ", state object size in bytes: " + measureStateSize, null, null);
                    if (measureStateSize == -1) {
                        abstractLogger.logDebug(tag, "Unable to determine size of state object! key: " + key, null, null);
                    }
                    // Example: a 12000-byte value logs its size and then this warning; a value of
                    // exactly 10240 bytes logs only its size.
                    if (measureStateSize > 10240) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Please double check your retained state object to make sure you are only storing primitive types and simple objects.\n\nstate object key: ");
                        sb.append(key);
                        sb.append("\nstate object size in bytes: ");
                        sb.append(measureStateSize);
                        abstractLogger.logWarning(tag, sb.toString(), null, null);
                    }
                } catch (IOException e) {
                    // A measuring failure is only logged; the value is still stored below.
                    LogFrameworkStarter.INSTANCE.logWarning(this.TAG, "Unable to determine size of state object! key: " + key, e, null);
                }
            }
            this.savedStateHandle.set(key, value);
        }
    }

    public PresenterViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        P p = this.presenter;
        if (p != null) {
            // Destroyed here, and nulling the field makes later getPresenter calls return null.
            p.destroy();
        }
        this.presenter = null;
    }
}
