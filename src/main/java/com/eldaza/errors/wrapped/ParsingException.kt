package com.eldaza.errors.wrapped

import com.eldaza.errors.AbstractErrorWrapper

/**
 * A response that arrived but could not be parsed. cause may be null.
 */
class ParsingException(logTag: String, logMsg: String, cause: Throwable? = null) :
    AbstractErrorWrapper(logTag, logMsg, cause)
