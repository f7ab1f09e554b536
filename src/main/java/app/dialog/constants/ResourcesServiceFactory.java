/*
 * Builds an ErrorHandlerImpl from Android Resources, a CachedErrorLogger and a Scheduler. get
 * pulls the three values from its providers and hands them to the static create, which checks each
 * for null and then constructs the handler.
 */
package app.dialog.constants;

import android.content.res.Resources;

import app.errorhandler.CachedErrorLogger;
import app.errorhandler.ErrorHandler;
import app.errorhandler.ErrorHandlerImpl;

import java.util.Objects;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Provider, so get is typed Object even though the value it returns is an ErrorHandler.
 */
public final class ResourcesServiceFactory implements javax.inject.Provider {

    private javax.inject.Provider<Resources> resourcesProvider;
    /**
     * Same CachedErrorLogger type that CacheServiceFactory.create returns, so that factory's
     * output fits this provider.
     */
    private javax.inject.Provider<CachedErrorLogger> errorLoggerProvider;
    private javax.inject.Provider<Scheduler> schedulerProvider;

    public ResourcesServiceFactory(
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<CachedErrorLogger> errorLoggerProvider,
            javax.inject.Provider<Scheduler> schedulerProvider
    ) {
        this.resourcesProvider = resourcesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Builds a fresh ErrorHandlerImpl on every call; nothing is kept between calls.
        return create(resourcesProvider.get(), errorLoggerProvider.get(), schedulerProvider.get());
    }

    public static ErrorHandler create (
            Resources resources,
            CachedErrorLogger errorLogger,
            Scheduler scheduler
    ) {
        Objects.requireNonNull(ErrorDialogConstants.Companion);
        // A null argument throws here, with the parameter name, before the handler is constructed.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(errorLogger, "errorLogger");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        return new ErrorHandlerImpl(
                resources,
                errorLogger,
                scheduler
        );
    }
}
