/*
 * A dismiss callback that ignores the dialog and does nothing.
 */
package app.drawer

import android.content.DialogInterface

public object DialogDismissHandler : (DialogInterface?) -> kotlin.Unit {
    override fun invoke(dialog: DialogInterface?) = Unit
}
