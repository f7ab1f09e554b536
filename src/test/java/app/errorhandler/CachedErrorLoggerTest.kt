package app.errorhandler

import app.cache.ttl.TimedLruCache
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * The cached logger passes an error on once a minute per error and context; another error or
 * context passes at once.
 */
class CachedErrorLoggerTest {

    @Test
    fun sameErrorPassesOncePerMinuteOthersPassAtOnce() {
        val logged = mutableListOf<String>()
        val inner = object : ErrorLogger {
            override fun log(contextualInfo: ContextualInfo<*>?, errorLogData: ErrorLogData): ErrorLogger {
                logged += "${errorLogData.getErrorMsg()}@${(contextualInfo as ContextualInfo<*>?)?.info}"
                return this
            }
        }
        val scheduler = TestScheduler()
        val logger = CachedErrorLogger(TimedLruCache(10, scheduler), inner, scheduler)

        logger.log(ContextualInfo("cart"), UnexpectedException("T", "kaputt", null))
        logger.log(ContextualInfo("cart"), UnexpectedException("T", "kaputt", null))
        logger.log(ContextualInfo("pdp"), UnexpectedException("T", "kaputt", null))
        logger.log(ContextualInfo("cart"), UnexpectedException("T", "anders", null))
        scheduler.advanceTimeBy(59_999, TimeUnit.MILLISECONDS)
        logger.log(ContextualInfo("cart"), UnexpectedException("T", "kaputt", null))
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        logger.log(ContextualInfo("cart"), UnexpectedException("T", "kaputt", null))

        assertEquals(listOf("kaputt@cart", "kaputt@pdp", "anders@cart", "kaputt@cart"), logged)
    }
}
