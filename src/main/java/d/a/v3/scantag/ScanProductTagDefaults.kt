/*
 * Abstract class holding only an empty companion object, with no state or behaviour.
 */
package d.a.v3.scantag

abstract class ScanProductTagDefaults {

    companion object
}
