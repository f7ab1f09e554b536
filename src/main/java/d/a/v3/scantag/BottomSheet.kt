/*
 * Empty marker type; the router casts it to ScanProductTagBottomSheet to dismiss it.
 */
package d.a.v3.scantag

interface BottomSheet
