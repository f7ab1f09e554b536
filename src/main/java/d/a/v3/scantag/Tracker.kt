/*
 * Empty marker type; the interactor casts it to ScanProductTagTracker.
 */
package d.a.v3.scantag

interface Tracker
