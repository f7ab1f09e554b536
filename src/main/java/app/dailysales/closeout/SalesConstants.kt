/*
 * Abstract holder with only an empty companion object; declares no constants.
 */
package app.dailysales.closeout

abstract class SalesConstants {

    companion object
}
