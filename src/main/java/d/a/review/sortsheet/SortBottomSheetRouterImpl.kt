/*
 * Concrete sort sheet router; it declares no members of its own.
 */
package d.a.review.sortsheet

class SortBottomSheetRouterImpl : SortBottomSheetRouter
