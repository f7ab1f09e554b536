/*
 * Declares an open, empty class with no members, which subclasses can extend.
 */
package app.category.cache

open class CategoryTreeDefaults
