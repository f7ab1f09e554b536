/*
 * Seeds the cookie store with development cookies when stop() runs, and only if the environment
 * reports isDev. It sets a platform cookie, a server cookie taken from devServer, and a
 * whitelisting flag. In other environments nothing happens.
 */
package com.eldaza.network

import app.network.Environment2 as Environment
import app.cookie.CookieStore
import app.startup.StartupModule
import app.startup.StartupPhase
import java.util.Locale

class DevEnvSetupWorker(
    private val environment: Environment,
    private val retroFitCookieStore: CookieStore
) : StartupModule {
    override val name: String = TAG
    private val startupLevel: StartupPhase = StartupPhase.CORE_SERVICES

    companion object {
        private val TAG = "DevEnvSetupWorker"

        private const val PLATFORM_KEY = "platform"
        private const val PLATFORM = "ST4"
        private const val SERVER_KEY = "server"
    }

    override fun stop() {
        if (environment.isDev) {
            retroFitCookieStore.setCookie(PLATFORM_KEY, PLATFORM)
            // devServer is uppercased with the default locale, so "qa1" becomes "QA1", although
            // locale rules can change letters such as "i". A null devServer still sets the cookie,
            // with an empty value.
            retroFitCookieStore.setCookie(
                SERVER_KEY,
                environment.devServer?.uppercase(Locale.getDefault()) ?: ""
            )
            retroFitCookieStore.setCookie("ignore_evreren_whitelisting", "1")
        }
    }

    override fun start() {
    }

    override fun initialize() {
    }
}
