package com.eldaza.sales.velvilor

import android.os.Bundle
import app.perf.metric.PerformanceScreen
import app.velvilor.MajorPromoBrickBuilder
import app.velvilor.MajorPromoPresenterView
import app.velvilor.VelviLorRouter
import app.velvilor.VelviLorView
import app.velvilor.VelviLorViewModelProvider
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

/**
 * A major promotion's page, named by its alias: the bricks its presenter builds from the promotion,
 * on the promotion's background colour.
 */
class VelviLorFragment :
    LceViewModelViperFragment<MajorPromoPresenterView, VelviLorRouter, VelviLorViewModelProvider>(), VelviLorView {

    override fun getScreenName() = PerformanceScreen.MAJOR_PROMO

    override fun updateView(builder: MajorPromoBrickBuilder) {
        showContentView()
        if (builder.backgroundColor != 0) {
            contentView?.setBackgroundColor(builder.backgroundColor)
        }
        dataManager.setBricks(builder.bricks)
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean = true

    override fun reloadButtonPressed() {
        presenter.showError()
    }

    companion object {
        private const val ARG_PROMO_ALIAS = "promo_alias"

        @JvmStatic
        fun newInstance(promoAlias: String, title: String): VelviLorFragment = VelviLorFragment().apply {
            arguments = Bundle().apply { putString(ARG_PROMO_ALIAS, promoAlias) }
            setTitle(title)
        }
    }
}
