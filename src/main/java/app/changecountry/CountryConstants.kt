/*
 * Abstract class whose companion object declares no members.
 */
package app.changecountry

abstract class CountryConstants {
    companion object
}
