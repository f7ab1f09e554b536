/*
 * Empty marker type; the presenter casts it to ScanProductTagInteractor before every call.
 */
package d.a.v3.scantag

interface Interactor
