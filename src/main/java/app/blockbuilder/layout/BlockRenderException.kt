/*
 * Defines a Throwable subtype that carries no message and no cause.
 */
package app.blockbuilder.layout

class BlockRenderException : Throwable()
