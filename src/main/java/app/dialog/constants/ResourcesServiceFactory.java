package app.dialog.constants;

import android.content.res.Resources;

import app.errorhandler.CachedErrorLogger;
import app.errorhandler.ErrorHandler;
import app.errorhandler.ErrorHandlerImpl;

import java.util.Objects;

import l2.b.u;

import m.v.c.j;

/**
 * Each get() call builds a new ErrorHandlerImpl from the three providers. This class does not
 * cache the result.
 */
public final class ResourcesServiceFactory implements m2.a.a_2 {

    private m2.a.a_2<Resources> resourcesProvider;
    private m2.a.a_2<CachedErrorLogger> errorLoggerProvider;
    private m2.a.a_2<u> schedulerProvider;

    @Override
    public Object get() {
        // The providers are read in the same order as create's parameters: resources, error
        // logger, scheduler.
        return create(resourcesProvider.get(), errorLoggerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static, so callers can build an ErrorHandler directly without going through the provider
     * fields.
     */
    public static ErrorHandler create (
            Resources resources,
            CachedErrorLogger errorLogger,
            u scheduler
    ) {
        // Reading Companion initializes ErrorDialogConstants if that has not happened yet. If
        // Companion is null, this throws NullPointerException before anything is built.
        Objects.requireNonNull(ErrorDialogConstants.Companion);
        j.e(resources, "resources");
        j.e(errorLogger, "errorLogger");
        j.e(scheduler, "scheduler");
        return new ErrorHandlerImpl(
                resources,
                errorLogger,
                scheduler
        );
    }
}
