/*
 * An error wrapper that carries a log tag, a message and an optional cause.
 */
package com.eldaza.errors.wrapped

import com.eldaza.errors.AbstractErrorWrapper

class UnexpectedException(logTag: String, logMsg: String, cause: Throwable?) :
    AbstractErrorWrapper(logTag, logMsg, cause)
