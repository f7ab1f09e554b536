/*
 * Abstract class with no members other than an empty companion object.
 */
package pelriro.completion

abstract class CompletionContract {
    companion object
}
