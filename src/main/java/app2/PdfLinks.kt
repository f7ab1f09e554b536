/*
 * Declares how screens open an email entry fragment and show web, URL or HTML content, plus a
 * check for PDF-fetch URLs.
 */
package app2

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener

interface PdfLinks {

    fun createEnterEmailFragment(afterLoginListener: EmailChangeListener): EldazaBaseFragment

    fun showWebPage(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String)

    fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String)

    fun showHtmlPage(eldazaFragmentManager: EldazaFragmentManager, html: String, title: String)

    companion object {

        private const val FETCH_PDF = "fetchPdf"

        fun isFetchPdfUrl(url: String): Boolean {
            // Case-sensitive substring match anywhere in the URL, path or query.
            return url.contains(FETCH_PDF)
        }

    }

}
