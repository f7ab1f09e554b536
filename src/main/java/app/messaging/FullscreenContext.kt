/*
 * Pairs an integration and resource endpoint with a ResourceStore created fresh for each instance.
 */
package app.messaging

import app.config.ConfigUrl
import app.core.component.Integration
import app.messaging.resources.ResourceStore

class FullscreenContext(
    val integration: Integration,
    val resourceEndpoint: ConfigUrl
) {
    val resourceStore = ResourceStore()
}
