/*
 * Holds landing screen arguments as public JVM fields.
 */
package app.registry.landing.model

import com.eldaza.registry.landing.RegistryLandingFragment

class LandingArgs(
    @JvmField val launchRoutingStrategy: RegistryLandingFragment.LaunchRoutingStrategy,
    @JvmField val urlSlug: String?,
    @JvmField val registryId: Int
) {

    /**
     * Defaults to the DEFAULT strategy, an empty slug and registry id 0.
     */
    constructor() : this(RegistryLandingFragment.LaunchRoutingStrategy.DEFAULT, "", 0)
}
