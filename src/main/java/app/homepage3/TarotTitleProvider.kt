/*
 * A contract with one method that supplies a title, which may be null.
 */
package app.homepage3

interface TarotTitleProvider {
    fun getTitle(): String?
}
