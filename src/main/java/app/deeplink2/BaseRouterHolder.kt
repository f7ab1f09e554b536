/*
 * Abstract base that pairs a DeeplinkView router with the DeeplinkAllowedChecker contract.
 */
package app.deeplink2

public abstract class BaseRouterHolder(val router: DeeplinkView) : DeeplinkAllowedChecker
