/*
 * Collects payment bricks during one update, sorts them into fixed sections and hands the combined
 * list to a BrickDataManager, which renders them into the RecyclerView from the inflated layout.
 * The view's selection callbacks are passed to the inner OrderedPaymentBricksContainer, which
 * picks a section by callback type. Call beginUpdate first, then the selection callbacks, then
 * finishUpdate. The data manager is bound to the RecyclerView on attach and released on detach.
 */
package com.eldaza.calmetia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick
import app.core.paykit.R
import app.calmetia.ui.PaymentSelectionUpdater
import app.calmetia.ui.SelectionListener
import com.eldaza.brickkit.BrickDataManager

open class CalmetiaUnmanagedPaymentSelectionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), PaymentSelectionUpdater, SelectionListener {

    private val orderedPaymentBricksContainer = OrderedPaymentBricksContainer()

    /**
     * The lookup runs once, on first access, and the result is cached. It has to happen after
     * onFinishInflate has added the layout that contains R.id.recycler_view.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    private var dataManager = BrickDataManager()
    override fun beginUpdate() {
        orderedPaymentBricksContainer.clearAll()
    }

    override fun finishUpdate() {

        // render all bricks after each section is updated
        dataManager.setBricks(orderedPaymentBricksContainer.getAllBricks())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dataManager.setRecyclerView(recyclerView)

    }

    override fun onDetachedFromWindow() {
        dataManager.release()
        super.onDetachedFromWindow()
    }

    /**
     * The layout is inflated into this LinearLayout with attachToRoot set to true, so
     * recycler_view becomes a child that findViewById can reach.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context)
            .inflate(R.layout.calmetia_payments_methods_view, this, true)
    }

    override fun onSelectionAdded(brick: Brick) {
        orderedPaymentBricksContainer.onSelectionAdded(brick)
    }

    override fun onSelectionRemoved(brick: Brick) {
        orderedPaymentBricksContainer.onSelectionRemoved(brick)
    }

    override fun onSelectionChanged(brick: Brick) {
        orderedPaymentBricksContainer.onSelectionChanged(brick)
    }

    override fun onSelectionMoved(brick: Brick) {
        orderedPaymentBricksContainer.onSelectionMoved(brick)
    }

    /**
     * getAllBricks sets the output order, not the order of calls. After onSelectionAdded(B) and
     * then onSelectionChanged(A), the result is [A, B], because credit card methods come before
     * saved profiles. Bricks are appended without checks, so a brick passed twice appears twice.
     */
    class OrderedPaymentBricksContainer : SelectionListener {
        private val paymentMethodHeader = mutableListOf<Brick>()
        private val creditCardPaymentMethods = mutableListOf<Brick>()
        private val savedProfiles = mutableListOf<Brick>()
        private val onboardingItemsHeader = mutableListOf<Brick>()
        private val onboardingItems = mutableListOf<Brick>()
        override fun onSelectionAdded(brick: Brick) {
            savedProfiles.add(brick)
        }

        override fun onSelectionRemoved(brick: Brick) {
            onboardingItems.add(brick)
        }

        override fun onSelectionChanged(brick: Brick) {
            creditCardPaymentMethods.add(brick)
        }

        override fun onSelectionMoved(brick: Brick) {
            onboardingItemsHeader.add(brick)
        }

        /**
         * Without this clear, bricks from earlier updates stay in the sections and are rendered
         * again at the next finishUpdate.
         */
        fun clearAll() {
            listOf(
                paymentMethodHeader,
                creditCardPaymentMethods,
                savedProfiles,
                onboardingItemsHeader,
                onboardingItems
            ).forEach {
                it.clear()
            }
        }

        fun getAllBricks(): List<Brick> {
            val bricks = mutableListOf<Brick>()
            bricks.addAll(paymentMethodHeader)
            bricks.addAll(creditCardPaymentMethods)
            bricks.addAll(savedProfiles)
            bricks.addAll(onboardingItemsHeader)
            bricks.addAll(onboardingItems)
            return bricks
        }

    }
}
