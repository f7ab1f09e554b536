/*
 * Abstract class with an empty companion object and no members.
 */
package app.cyletra.approval.close

abstract class CloseAccountModule {
    companion object
}
