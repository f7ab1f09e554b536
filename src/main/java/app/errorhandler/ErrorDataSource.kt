/*
 * Exposes a stream of dialog data describing errors for display.
 */
package app.errorhandler

import app.dialog.data.DialogData
import io.reactivex.Observable

interface ErrorDataSource {
    val errorTextStream: Observable<DialogData>
}
