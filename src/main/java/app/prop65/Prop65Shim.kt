/*
 * Declares an empty marker interface with no members.
 */
package app.prop65

interface Prop65Shim
