/*
 * Renders card perk rows into a container and loads HTML into a WebView, as static helpers
 * callable from Java.
 */
package app2

import android.annotation.SuppressLint
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.cardchoice.view.PerkItem
import app.ui.binding.CardPerkBinding

object CardViewUtils {

    @JvmStatic
    fun renderPerks(viewGroup: ViewGroup, perks: List<PerkItem>) {
        // Clearing first makes repeated calls replace the rows instead of appending more.
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)

        for (element in perks) {
            // Inflate the binding for the perk item
            val perkBinding = DataBindingUtil.inflate<CardPerkBinding>(
                inflater,
                LayoutIds.credit_card_perk,
                viewGroup,
                false
            )
            // Bind the perk item data to the binding
            perkBinding.setViewModel(element)
            // Add the perk item view to the container
            viewGroup.addView(perkBinding.root)
        }
    }

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun loadHtml(webView: WebView, htmlText: String) {
        // Enabled before loadData so scripts in the page can run.
        webView.settings.javaScriptEnabled = true
        // Base64 encoding lets loadData accept HTML containing characters such as # or % without
        // percent-escaping them.
        val webViewData = Base64.encodeToString(htmlText.toByteArray(), Base64.NO_PADDING)
        webView.loadData(webViewData, "text/html", "base64")
    }
}
