/*
 * Lists the ways FragmentLaunch can present a destination fragment.
 */
package app.deeplink2

enum class LaunchStrategy {
    CHANGE_FRAGMENT,
    AS_MODAL,
    FROM_BOTTOM,
    AS_FULLSCREEN
}
