package app.util

import java.lang.ref.WeakReference

/**
 * A utility class that provides a WeakReference that can be used as a key in HashMaps
 * while maintaining the ability to garbage collect the referenced object.
 *
 * Usage:
 * ```
 * val weakKey = ReferenceKey(myObject)
 * myMap[weakKey] = someValue
 * ```
 */
class ReferenceKey<T: Any>(referent: T) : WeakReference<T>(referent) {

    private val hash: Int = referent.hashCode()

    /**
     * Two keys holding the same live referent are equal, so a new key finds an existing map entry.
     * Once either referent is collected, equality falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        // If the instances are the same object reference, they're equal
        if (this === other) return true

        // If other is a WeakReference, compare the referents
        if (other is WeakReference<*>) {
            val thisReferent = this.get()
            val otherReferent = other.get()

            // If either referent has been GC'd, compare by reference
            if (thisReferent == null || otherReferent == null) {
                return super.equals(other)
            }

            // Compare by the actual referents
            return thisReferent == otherReferent
        }

        return super.equals(other)
    }

    /**
     * The hash is the referent's hash taken at construction and stays the same after collection.
     */
    override fun hashCode(): Int {
        // Use the hashCode of the referent captured when the key was created
        return hash
    }
}
