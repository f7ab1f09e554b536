/*
 * Declares an open class with no members, which subclasses can extend.
 */
package app.image.url

open class UrlCreatorProvider
