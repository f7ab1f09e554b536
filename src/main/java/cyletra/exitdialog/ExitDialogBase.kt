/*
 * Empty abstract base whose companion object gives a hook for extension functions.
 */
package cyletra.exitdialog

abstract class ExitDialogBase {
    companion object
}
