/*
 * Banner view model whose message, action text and background color are assigned after
 * construction; action-text clicks call the listener passed in.
 */
package app.message.banner

import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.design.token.TextColor
import kotlin.properties.Delegates

open class MessageBanner(
    private var variation: MessageBannerBase,
    private var actionTextClickListener: () -> Unit
) : ComponentViewModel() {

    open var actionText: String by Delegates.notNull()

    open var backgroundColor: TextColor by Delegates.notNull()

    open var message: String by Delegates.notNull()

    /** Click handler for the action text; forwards to [actionTextClickListener]. */
    open fun onActionTextClick(view: View) {
        actionTextClickListener()
    }

    /**
     * Equality compares only message, action text and background color; the variation and the
     * click listener are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MessageBanner) {
            return false
        }
        return message == other.message &&
            actionText == other.actionText &&
            backgroundColor == other.backgroundColor
    }

    /**
     * Folds the same three fields as equals, starting from 31, so equal banners hash alike;
     * reading any unset field throws.
     */
    override fun hashCode(): Int {
        var hash = 31
        hash = combineHash(hash, message)
        hash = combineHash(hash, actionText)
        hash = combineHash(hash, backgroundColor)
        return hash
    }
}
