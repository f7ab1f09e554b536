/*
 * Abstract holder whose empty companion object declares no constants or members.
 */
package app.financing.returning

abstract class ReturningConstants {
    companion object
}
