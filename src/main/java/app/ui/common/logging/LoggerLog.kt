package app.ui.common.logging

import app.lists.rename.Logger

/** A plain diagnostic line, at debug level. */
fun Logger.log(tag: String, message: String) = debug(tag, message)

/** A failure with its wrapped cause, at error level. */
fun Logger.log(tag: String, message: String, throwable: Throwable) = error(tag, message, throwable)
