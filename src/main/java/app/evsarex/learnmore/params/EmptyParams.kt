package app.evsarex.learnmore.params

import app.data.loader.key.RequestKey

/**
 * The key of a fetch that takes no input: every instance is the same key, so a cache keyed by it
 * holds one entry.
 */
class EmptyParams : RequestKey {
    override fun equals(other: Any?): Boolean = other is EmptyParams

    override fun hashCode(): Int = EmptyParams::class.hashCode()
}
