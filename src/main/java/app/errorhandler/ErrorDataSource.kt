package app.errorhandler

import app.dialog.data.DialogData
import l2.b.m_2

/**
 * Exposes the dialog data produced for errors routed through the handler.
 */
interface ErrorDataSource {
    val errorTextStream: m_2<DialogData>
}
