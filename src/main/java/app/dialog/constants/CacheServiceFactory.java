package app.dialog.constants;

import app.cache.ttl.TimedCache;
import app.errorhandler.CachedErrorLogger;
import app.logging.error.api.ErrorLogger;

import java.util.Objects;

import l2.b.u;

import m.v.c.j;

/**
 * Each get() call builds a new CachedErrorLogger from the three providers. Nothing is cached here.
 */
public final class CacheServiceFactory implements m2.a.a_2 {

    private m2.a.a_2<TimedCache> cacheProvider;
    private m2.a.a_2<ErrorLogger> errorLoggerProvider;
    private m2.a.a_2<u> schedulerProvider;

    @Override
    public Object get() {
        return create(cacheProvider.get(), errorLoggerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static, so it can be called directly without the provider fields.
     */
    public static CachedErrorLogger create(
            TimedCache cache,
            ErrorLogger errorLogger,
            u scheduler
    ) {
        // Forces ErrorDialogConstants to initialize. If Companion is null, this throws
        // NullPointerException before construction.
        Objects.requireNonNull(ErrorDialogConstants.Companion);
        j.e(cache, "cache");
        j.e(errorLogger, "errorLogger");
        j.e(scheduler, "scheduler");
        return new CachedErrorLogger(
                cache,
                errorLogger,
                scheduler
        );
    }
}
