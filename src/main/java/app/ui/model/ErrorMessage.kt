/*
 * Immutable, Serializable wrapper around one error message string.
 */
package app.ui.model

import java.io.Serializable

class ErrorMessage(val message: String) : Serializable
