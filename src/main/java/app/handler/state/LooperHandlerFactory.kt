/*
 * Wraps a Looper in a new Handler so that work posted to it runs on that looper's thread.
 */
package app.handler.state

import android.os.Handler
import android.os.Looper
import pdp.contract.Converter2

internal class LooperHandlerFactory : Converter2<Looper, Handler> {
    override fun create(looper: Looper): Handler {
        return Handler(looper)
    }
}
