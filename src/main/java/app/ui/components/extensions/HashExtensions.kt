package app.ui.components.extensions

import app.productcard.adapters.Supplier

/**
 * One 31-based hashing step; a null property adds 0. Example: 1.combineHash("a") is 31 + 97.
 */
infix fun Int.combineHash(property: Any?): Int = 31 * this + (property?.hashCode() ?: 0)

/**
 * Equal when [other] is also a supplier whose value equals this one's. A value is never equal to
 * a missing one: anything that is not a supplier, or supplies null, is compared as false.
 */
fun <T> Supplier<T>.equalsByValue(other: Any?): Boolean =
    (other as? Supplier<*>)?.get()?.let { get() == it } ?: false

/**
 * Hash of the supplied value; null gives 0.
 */
fun <T> Supplier<T>.hashCodeByValue(): Int = get()?.hashCode() ?: 0

/**
 * The same step in call form: combineHash(hash, property) == hash.combineHash(property).
 */
@JvmName("combineHashCall")
fun combineHash(startWith: Int, property: Any?): Int = startWith.combineHash(property)
