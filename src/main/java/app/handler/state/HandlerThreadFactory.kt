/*
 * Creates a new HandlerThread with the given name on each call; the thread is not started, so the
 * caller must start it before using its looper.
 */
package app.handler.state

import android.os.HandlerThread
import pdp.contract.Converter2

internal class HandlerThreadFactory : Converter2<String, HandlerThread> {
    public override fun create(name: String): HandlerThread {
        return HandlerThread(name)
    }
}
