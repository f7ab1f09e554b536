/*
 * Declares an empty marker interface with no members.
 */
package app.databinding25

interface FinancingMarker
