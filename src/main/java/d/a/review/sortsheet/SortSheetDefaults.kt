/*
 * Abstract class with only an empty companion object and no other members.
 */
package d.a.review.sortsheet

abstract class SortSheetDefaults {

    companion object
}
