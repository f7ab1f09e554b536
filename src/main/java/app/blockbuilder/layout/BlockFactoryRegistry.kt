/*
 * An empty abstract class whose empty companion object can be the target of companion extension
 * functions.
 */
package app.blockbuilder.layout

abstract class BlockFactoryRegistry {
    companion object
}
