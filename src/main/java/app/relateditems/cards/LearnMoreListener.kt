/*
 * Callback for a learn-more tap, given a name, an anchor SKU and a URL.
 */
package app.relateditems.cards

interface LearnMoreListener {
    fun onLearnMore(name : String, anchorSku : String, url : String)
}
