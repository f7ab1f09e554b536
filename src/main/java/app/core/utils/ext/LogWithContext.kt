package app.core.utils.ext

import app.lists.rename.Logger

/** Logs [message] under [tag] as a warning: a value the caller could not use and skipped. */
fun Logger.logWithContext(tag: String, message: String) = warning(tag, message)
