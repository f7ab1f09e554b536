package app.core.scribe.sdk.context

import android.content.Context

/**
 * Hands Scribe the application context of the context it is built with, so Scribe never keeps an
 * activity alive.
 */
class AndroidContextProvider(context: Context) {

    val applicationContext: Context = context.applicationContext ?: context
}
