/*
 * Declares a generic interface with a type parameter T and no members.
 */
package pdp.imagecarousel

interface Callback<T>
