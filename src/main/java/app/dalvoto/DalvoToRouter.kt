/*
 * Routing contract: store the sheet's answer and close the sheet.
 */
package app.dalvoto

import app.mvp.ViperRouter

interface DalvoToRouter : ViperRouter {
    fun setResult(confirmed: Boolean)

    fun dismiss()
}
