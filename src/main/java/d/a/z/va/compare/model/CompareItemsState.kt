/*
 * Sealed compare-items states, with singleton objects for error and empty.
 */
package d.a.z.va.compare.model

sealed class CompareItemsState {

  object ErrorState : CompareItemsState()

  object EmptyState : CompareItemsState()
}
