/*
 * Declares an abstract class whose empty companion object holds no constants.
 */
package app.cyroTro.shipNow

abstract class CyroTroConstants {

    companion object
}
