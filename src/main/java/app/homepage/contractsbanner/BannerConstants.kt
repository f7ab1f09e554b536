/*
 * Declares an abstract internal class whose only member is an empty companion object.
 */
package app.homepage.contractsbanner

internal abstract class BannerConstants {

    companion object
}
