// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model

/**
 * Fixed names used to look things up in the SDK configuration file.
 */
object ConfigConstants {

    /** Which of the alternative hosts an endpoint belongs to. */
    enum class Alternative {
        ALT1,
        ALT2
    }

    /** Which deployment an endpoint serves. */
    enum class Environment {
        PRODUCTION
    }

    /** Names of the url groups in the configuration. */
    object UrlNames {
        object Analytics {
            const val EvtV1 = "evt-v1"
        }

        object Assets {
            const val BrasaVo = "kp-wrapper"
            const val InitScript = "wrapper-init-script"
            const val TelvoNo = "message-bridge"
        }
    }
}
