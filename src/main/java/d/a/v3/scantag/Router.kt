/*
 * Empty marker type; the interactor casts it to ScanProductTagRouter to dismiss the sheet.
 */
package d.a.v3.scantag

interface Router
