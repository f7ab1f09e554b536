/*
 * Abstract class whose only member is an empty companion object, which companion extensions can
 * target.
 */
package checkout.di

abstract class CompanionHolder {
    companion object
}
