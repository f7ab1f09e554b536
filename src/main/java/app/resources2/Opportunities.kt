/*
 * Wraps a list of Opportunity values in one value-equal holder.
 */
package app.resources2

data class Opportunities(val opportunities: List<Opportunity>)
