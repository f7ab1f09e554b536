/*
 * Abstract base holding no members besides an empty companion object.
 */
package app.debug.featuretoggles

abstract class FeatureToggleBase {
    companion object
}
