/*
 * An abstract holder whose companion object is empty, declaring no constants.
 */
package app.meltafen

abstract class ObveZaConstants {

    companion object
}
