package app.hotdeals

import app.mvp.PresenterViewModel

/**
 * Holds the hot deals presenter (the HotDealsGridView that HotDealsPresenterImpl implements) through
 * PresenterViewModel and adds no behaviour of its own.
 */
class HotDealsPresenterBase : PresenterViewModel<HotDealsGridView>()
