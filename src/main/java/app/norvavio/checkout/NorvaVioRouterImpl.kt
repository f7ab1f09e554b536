/*
 * Implements NorvaVioRouter without declaring any members of its own.
 */
package app.norvavio.checkout

internal open class NorvaVioRouterImpl : NorvaVioRouter
