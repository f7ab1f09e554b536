/*
 * Declares an empty open class that subclasses may extend; it has no members.
 */
package app.meltafen

open class CarouselPlaceholder
