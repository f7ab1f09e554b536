/*
 * As a Kotlin object, every reference shares this one () -> Unit instance.
 */
package app.lists.brarefen

/**
 * No-op callback.
 */
internal object UnitResultAction : () -> Unit {
    override fun invoke() {}
}
