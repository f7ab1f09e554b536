/*
 * Abstract class whose companion object declares no members at all.
 */
package app.financing.error

abstract class ErrorScreenConstants {
    companion object {
    }
}
