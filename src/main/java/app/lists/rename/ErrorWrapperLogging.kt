package app.lists.rename

import app.log.api.ConfigurableLogBuilder
import app.logging.config.AbstractLogger
import app.logging.context.ContextualInfo
import com.eldaza.errors.AbstractErrorWrapper

/**
 * Logs an error that has already been wrapped (see NetworkErrorMapper.wrapError): the wrapper is
 * the throwable, its slush data the attributes, and the context is named after the tag.
 */
fun AbstractLogger.logErrorWrapper(tag: String, message: String, wrapper: AbstractErrorWrapper): ConfigurableLogBuilder =
    logErrorWithContext(ContextualInfo.Named(tag), tag, message, wrapper, wrapper.getSlushData())
