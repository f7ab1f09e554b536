// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model.config

import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants

/**
 * The url group with the given name, or null when the configuration has none.
 */
fun List<UrlGroup>.findUrls(name: String): UrlGroup? = firstOrNull { it.name == name }

/**
 * The endpoint for the given alternative host in the given environment. A null alternative means
 * the first host. Null when no endpoint matches.
 */
fun List<AlternativeUrl>.findUrl(
    alternative: ConfigConstants.Alternative?,
    environment: ConfigConstants.Environment = ConfigConstants.Environment.PRODUCTION
): AlternativeUrl? {
    val wanted = alternative ?: ConfigConstants.Alternative.ALT1
    return firstOrNull { it.alternative == wanted && it.environment == environment }
}
