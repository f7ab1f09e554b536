package com.eldaza.sales.limitedtime

import app.cart.dialog.EldazaBaseFragment

/**
 * The limited-time sales screen. Its content is not in the build: the fragment takes its title
 * and transaction id and shows the base fragment's empty brick list.
 */
class LimitedTimeSalesFragment : EldazaBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, transactionId: String?): LimitedTimeSalesFragment =
            LimitedTimeSalesFragment().apply {
                setTitle(title)
                this.transactionId = transactionId
            }
    }
}
