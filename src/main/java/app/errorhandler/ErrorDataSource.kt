package app.errorhandler

import app.dialog.data.DialogData
import io.reactivex.Observable as m_2

/**
 * Exposes the dialog data produced for errors routed through the handler.
 */
interface ErrorDataSource {
    val errorTextStream: m_2<DialogData>
}
