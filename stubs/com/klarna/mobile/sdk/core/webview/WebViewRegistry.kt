// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

import java.util.UUID

/**
 * Process-wide table of registered web view wrappers by id, so an id can travel in messages and
 * be turned back into its wrapper. Reached through `d.a()`.
 */
class WebViewRegistry private constructor() {

    private val wrappers = mutableMapOf<String, WebViewStateListener>()

    /** Registers [wrapper] and returns its id; a wrapper registered before keeps its id. */
    @Synchronized
    fun a(wrapper: WebViewStateListener): String {
        wrappers.entries.firstOrNull { it.value === wrapper }?.let { return it.key }
        val id = UUID.randomUUID().toString()
        wrappers[id] = wrapper
        return id
    }

    /** The wrapper registered under [id], if any. */
    @Synchronized
    fun a(id: String?): WebViewStateListener? = id?.let { wrappers[it] }

    /** Forgets the wrapper registered under [id]. */
    @Synchronized
    fun b(id: String?) {
        id?.let { wrappers.remove(it) }
    }

    companion object d {
        private val instance = WebViewRegistry()

        fun a(): WebViewRegistry = instance
    }
}
