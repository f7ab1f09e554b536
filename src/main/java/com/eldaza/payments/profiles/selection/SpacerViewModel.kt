package com.eldaza.payments.profiles.selection

import android.view.View
import app.core.paykit.R
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue

/**
 * An empty brick of the payment selection list whose only content is its padding (written from its
 * caller, the payment selection screen's header above the onboarding items).
 */
class SpacerViewModel(padding: BrickValue) : Brick(BrickConfig(), padding) {

    override fun getLayoutId(): Int = R.layout.payments_spacer_brick

    override fun createViewHolder(itemView: View): BrickViewHolder = BrickViewHolder(itemView)

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Nothing to bind: the space is the brick's padding.
    }
}
