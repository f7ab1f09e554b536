/*
 * Empty abstract holder with a companion object that declares no members.
 */
package app.registry.cyrotro.items

abstract class OrderDetailsConstants {
    companion object
}
