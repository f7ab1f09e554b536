package app.stl.config

/**
 * The module of the homepage's requests, made by the service locator in its provider's static
 * form.
 */
object TarotRequestsModule
