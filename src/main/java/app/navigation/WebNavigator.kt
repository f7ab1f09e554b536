/*
 * Opens web content in the caller's fragment manager, always by pushing. showWebPage uses the PDF
 * viewer, showDisplayUrl uses the URL viewer, and showHtmlPage uses the same URL viewer seeded
 * with inline HTML. The class also builds an email login fragment without showing it.
 */
package app.navigation

import android.content.Context
import app.cart.dialog.EldazaFragmentManager
import app.displaypdf.DisplayPdfFragment
import app.login.email.EmailChangeListener
import app.cart.dialog.EldazaBaseFragment
import app2.PdfLinks
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import app.displayurl.args.DisplayUrlArgs

class WebNavigator(private val context: Context) : PdfLinks {

    /**
     * Returns the fragment to the caller, which decides where to show it.
     */
    override fun createEnterEmailFragment(afterLoginListener: EmailChangeListener): EldazaBaseFragment = EnterEmailFragment.createFragment(context, afterLoginListener)

    override fun showWebPage(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        eldazaFragmentManager.pushContent(DisplayPdfFragment.newInstance(url, title))
    }

    override fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(url, title))
    }

    override fun showHtmlPage(eldazaFragmentManager: EldazaFragmentManager, html: String, title: String) {
        // The html string goes into the args with isHtml set, and the title is passed separately.
        eldazaFragmentManager.pushContent(
                DisplayUrlFragment.createWithInitialState(title, DisplayUrlArgs(html, isHtml = true))
        )
    }
}
