/*
 * Holds a total item count together with item counts keyed by status string.
 */
package myaccount.filter.model

open class StatusCount(open val totalCount: Int, open val statusCount: Map<String, Int>) {

    companion object
}
