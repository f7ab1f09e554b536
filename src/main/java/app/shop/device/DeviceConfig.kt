package app.shop.device

/**
 * What the running app build allows for the weight of its icons: a build may force or prefer the
 * light or the normal icon weight, and may allow the heavy one (see ViewModeUtils.resolveDisplayMode).
 */
interface DeviceConfig {
    fun forcesLightWeight(): Boolean
    fun prefersLightWeight(): Boolean
    fun forcesNormalWeight(): Boolean
    fun prefersNormalWeight(): Boolean
    fun allowsHeavyWeight(): Boolean
}
