/*
 * Builds a CachedErrorLogger from a TimedCache, an ErrorLogger and a Scheduler. get pulls all
 * three from the stored providers, while the static create takes them directly, checks them and
 * constructs the logger.
 */
package app.dialog.constants;

import app.cache.ttl.TimedCache;
import app.errorhandler.CachedErrorLogger;
import app.logging.error.ErrorLogger;

import java.util.Objects;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Provider type, so get is typed Object and a caller must cast the result to
 * CachedErrorLogger.
 */
public final class CacheServiceFactory implements javax.inject.Provider {

    private javax.inject.Provider<TimedCache> cacheProvider;
    private javax.inject.Provider<ErrorLogger> errorLoggerProvider;
    private javax.inject.Provider<Scheduler> schedulerProvider;

    public CacheServiceFactory(javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<ErrorLogger> errorLoggerProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Calls each provider's get once per call, in cache, logger, scheduler order, so every
        // call builds a new CachedErrorLogger.
        return create(cacheProvider.get(), errorLoggerProvider.get(), schedulerProvider.get());
    }

    public static CachedErrorLogger create(
            TimedCache cache,
            ErrorLogger errorLogger,
            Scheduler scheduler
    ) {
        Objects.requireNonNull(ErrorDialogConstants.Companion);
        // Each argument is checked in turn. A null one throws, naming that parameter, before any
        // CachedErrorLogger is built.
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(errorLogger, "errorLogger");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        return new CachedErrorLogger(
                cache,
                errorLogger,
                scheduler
        );
    }
}
