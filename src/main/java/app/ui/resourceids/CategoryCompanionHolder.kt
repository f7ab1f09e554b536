/*
 * Abstract class whose only member is an empty companion object, which companion extensions can
 * target.
 */
package app.ui.resourceids

abstract class CategoryCompanionHolder {
    companion object
}
