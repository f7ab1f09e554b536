/*
 * Abstract class whose companion object is empty, so it declares no constants.
 */
package app.dialog.constants

abstract class ErrorDialogConstants {

	companion object {
	}
}
