/*
 * Declares an interface that has no members.
 */
package app.address

interface AddressFeature
