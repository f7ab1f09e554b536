/*
 * Abstract class whose only member is an empty companion object.
 */
package app.binding7

abstract class LanguageChangeStatics {

    companion object
}
