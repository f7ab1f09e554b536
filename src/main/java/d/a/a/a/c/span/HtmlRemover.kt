/*
 * Declares an open class with no members or behaviour of its own.
 */
package d.a.a.a.c.span

open class HtmlRemover
