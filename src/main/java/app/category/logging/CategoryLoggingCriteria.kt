/*
 * Abstract class whose only member is an empty companion object, which companion extension
 * functions can target.
 */
package app.category.logging

abstract class CategoryLoggingCriteria {

    companion object
}
