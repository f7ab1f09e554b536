/*
 * Abstract class whose empty companion object lets companion extensions be declared on it.
 */
package app.clienttoken

abstract class ClientTokenProviders {
    companion object
}
