/*
 * Host queries a feature uses: display mode, view, XR availability.
 */
package app.melvolix.core

interface FeatureHostInfo {
    fun getDisplayMode(): Int
    fun getFeatureView(): FeatureView
    fun isXrAvailable(): Boolean
}
