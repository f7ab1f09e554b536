/*
 * Router contract for the Klarna flow, adding only a close operation.
 */
package d.a.h.klarna

import app.mvp.ViperRouter

internal interface KlarnaCoordinator : ViperRouter {
    fun close()
}
