/*
 * Builds a CameraPreview for a given Handler, passing along the Context captured when the factory
 * was constructed.
 */
package app.handler.state

import android.content.Context
import android.os.Handler
import pdp.contract.Converter2
import app.pdp.camera.CameraPreview

internal class HandlerFactory(private val context: Context) : Converter2<Handler, CameraPreview> {
    override fun create(handler: Handler): CameraPreview {
        return CameraPreview(context, handler)
    }
}
