/*
 * Pairs each configuration download URL with its ConfigConstants.Alternative value; the two
 * entries differ only in host, and both point to the same v2 config.json path.
 */
package app.config

import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants

enum class ConfigUrl(val url: String, val alternative: ConfigConstants.Alternative) {
    ALTERNATIVE_1(
        "https://x.klarnacdn.net/mobile-sdk/sdk-client-configuration/v2/configuration/config.json",
        ConfigConstants.Alternative.ALT1
    ),
    ALTERNATIVE_2(
        "https://z.klarnacdn.net/mobile-sdk/sdk-client-configuration/v2/configuration/config.json",
        ConfigConstants.Alternative.ALT2
    )
}
