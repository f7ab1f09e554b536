/*
 * Abstract class with an empty companion object and no members of its own.
 */
package app.citi.application.submit

abstract class TermsModule {

    companion object
}
