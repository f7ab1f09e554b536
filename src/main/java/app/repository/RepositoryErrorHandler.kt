/*
 * Groups the tag, optional package name, message and handler for repository errors.
 */
package app.repository

import app.errorhandler.ErrorHandler

data class RepositoryErrorHandler(val errorLogTag: String, val packageName: String?, val errorMessage: String, val errorHandler: ErrorHandler)
