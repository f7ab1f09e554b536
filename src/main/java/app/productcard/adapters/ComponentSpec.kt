/*
 * A generic marker interface with no members, typed by ViewModelOwner.
 */
package app.productcard.adapters

interface ComponentSpec<V : ViewModelOwner>
