/*
 * Abstract class whose empty companion object lets companion extensions be declared on it.
 */
package app.help.mvp

abstract class HelpContract {
    companion object
}
