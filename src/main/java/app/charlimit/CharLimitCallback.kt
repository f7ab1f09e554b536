/*
 * Lets a caller provide the character limit and receive each updated text.
 */
package app.charlimit

interface CharLimitCallback {

    fun getLimit(): Int

    fun onTextUpdated(enteredCharacters: String)
}
