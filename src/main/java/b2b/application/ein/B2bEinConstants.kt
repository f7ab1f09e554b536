/*
 * Abstract class with only an empty companion object, so it holds no values yet.
 */
package b2b.application.ein

internal abstract class B2bEinConstants {
    companion object
}
