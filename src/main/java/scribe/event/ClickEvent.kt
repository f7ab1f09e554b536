/*
 * Page event combining transaction, page type, referrer and deep link, plus optional click
 * location.
 */
package scribe.event

interface ClickEvent :
    TransactionEvent,
    PageTypeEvent,
    ReferrerEvent,
    DeepLinkEvent {
    var click: ClickLocationEvent?

    companion object {
        private const val CLICK = "click"
    }
}
