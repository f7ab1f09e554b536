/*
 * Declares a ViperViewBinder for HotDealsPageView that adds no members of its own.
 */
package app.hotdeals

import app.mvp.ViperViewBinder

interface HotDealsContract : ViperViewBinder<HotDealsPageView>
