/*
 * A product carousel brick: construction adds one data-binding brick per carousel item to the
 * brick's data manager, and binding fills in the title, description, call-to-action and
 * background, then starts auto-scrolling the horizontal list. The view holder runs a ticker that
 * advances the list by one card every two seconds and wraps back to the first card after the last.
 * Any touch on the list stops the ticker. Detaching the list from the window also stops it, and
 * the ticker restarts on reattach only when that detach was what stopped it.
 */
package app.brivetec.brick

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.brivetec.cards.ProductCarouselModel
import app.databinding.DataBindingBrick
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import homepage.carousel.CarouselBrick
import androidx.recyclerview.widget.PagerSnapHelper
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class CarouselResources(
    recycledViewPool: RecyclerView.RecycledViewPool?,
    viewModel: ProductCarouselModel,
) : CarouselBrick<ProductCarouselModel>(viewModel) {
    init {
        // The shared pool is applied only when the data manager already has a recycler view at
        // construction time.
        dataManager.recyclerView?.apply {
            setRecycledViewPool(recycledViewPool)
        }

        // Each item becomes its own brick using the item layout from the model, with the item
        // bound as the layout's viewModel variable, so the card order matches the list order.
        viewModel.carouselItems.forEach { productCard ->
            dataManager.addLast(
                DataBindingBrick.Builder(viewModel.individualImageLayout).also { builder ->
                    builder.setSpanSize(BrickConfig())
                    builder.setPadding(DefaultBrickPadding())
                    builder.addBinding(BR.viewModel, productCard)
                }.build(),
            )
        }
    }
    /**
     * [cardRecycler] is scrolled automatically with the help of a ticker;
     * [dispose] holds the ticker's subscription that might need to be cleaned up.
     */
    open class CarouselResourceIds(view: View, recyclerId: Int) : BrickViewHolder(view) {

        /**
         * Null when the view with this id is missing or is not a RecyclerView; everything that
         * scrolls or counts goes through this and does nothing on null.
         */
        open val cardRecycler: RecyclerView? = view
            .findViewById<View>(recyclerId)
            .let {
                it as? RecyclerView
            }
            ?.let { recycler ->
                recycler.isNestedScrollingEnabled = false
                recycler.layoutManager = LinearLayoutManager(view.context)
                // Snapping makes a fling or smooth scroll come to rest on a single card, which is
                // what the ticker's one-card-per-tick step relies on.
                PagerSnapHelper().attachToRecyclerView(recycler)
                recycler
            }

        open val titleView: TextComponent? = view.findViewById<View>(R.id.brand_carousel_title_view) as? TextComponent

        open val descriptionView: TextComponent? = view.findViewById<View>(R.id.brand_carousel_description_view) as? TextComponent

        open val ctaButton: ButtonComponent? = view.findViewById<View>(R.id.brand_carousel_cta_view) as? ButtonComponent

        open val brandProductCarousel: View? = view.findViewById<View>(R.id.brand_product_carousel) as? View

        private var dispose: Disposable? = null

        /**
         * True only while the ticker was running and got stopped by a detach, which marks it for
         * restart on the next attach.
         */
        private var pausedByDetach = false

        private val touchListener = ScrollPauseTouchListener()

        /**
         * A ticker that was stopped by a touch is already disposed when the view detaches, so this
         * flag stays false and the carousel does not resume on reattach.
         */
        init {
            cardRecycler?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (pausedByDetach) {
                        pausedByDetach = false
                        startAutoScroll()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // A null subscription compares as not equal to false, so nothing happens when
                    // auto-scroll was never started.
                    if (dispose?.isDisposed == false) {
                        pausedByDetach = true
                        stopAutoScroll()
                    }
                }
            })
        }

        open val cardContext: Context?
            get() = cardRecycler?.context

        /**
         * Zero when there is no recycler or no adapter, which makes the ticker skip its step.
         */
        val itemCount: Int
            get() = (cardRecycler?.adapter as? RecyclerView.Adapter<*>)?.itemCount ?: 0

        inner class ScrollPauseTouchListener : RecyclerView.OnItemTouchListener {
            /**
             * Any touch event reaching the list stops the ticker; returning false leaves the
             * gesture to the RecyclerView so manual scrolling works as usual.
             */
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                stopAutoScroll()
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
                // no op
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // no op
            }
        }
        /**
         * Removing before adding keeps a single registration of the same listener when the holder
         * is bound more than once.
         */
        open fun attachTouchListener() {
            cardRecycler
                ?.context
                ?.run {
                    cardRecycler?.removeOnItemTouchListener(touchListener)
                    cardRecycler?.addOnItemTouchListener(touchListener)
                }
        }

        open fun startAutoScroll() {
            // Disposing the previous subscription first means repeated binds never leave two
            // tickers advancing the same list.
            dispose?.dispose()
            cardRecycler?.apply {
                // Jumps back to the last position the ticker reached, so a restart continues from
                // where it stopped instead of from the first card.
                scrollToPosition(currentPosition)
                // ticks every two seconds, advancing the carousel on each tick
                val ticker = Flowable.interval(2L, 2L, TimeUnit.SECONDS, Schedulers.computation())
                val subscriber = ticker.subscribe(
                    { post { advanceCarousel(this) } },
                    BrandCarouselErrorLogger.INSTANCE,
                )
                dispose = subscriber
            }
        }
        open fun stopAutoScroll() = dispose?.dispose()

        private var currentPosition = INITIAL_POSITION

        private fun advanceCarousel(recycler: RecyclerView) {
            if (itemCount > 0) {
                (cardRecycler?.layoutManager as? LinearLayoutManager)
                    ?.let { manager ->
                        val visiblePosition = manager.findFirstCompletelyVisibleItemPosition().takeUnless { it == RecyclerView.NO_POSITION }
                        // Prefers the card actually showing, falling back to the stored position
                        // when no card is fully visible; for example, with 3 items and card 2
                        // visible, (2 + 1) % 3 = 0 wraps to the first card.
                        currentPosition = ((visiblePosition ?: currentPosition) + 1) % itemCount
                        recycler.smoothScrollToPosition(currentPosition)
                    }
            }
        }

        companion object {
            const val INITIAL_POSITION = 0
        }
    }
    override fun getLayout(): Int = viewModel.layoutToBeUsed
    override fun createViewHolder(itemView: View): BrickViewHolder = CarouselResourceIds(itemView, R.id.brand_product_carousel_recycler)
    /**
     * Binding attaches the list to the data manager as horizontal, starts the ticker and the touch
     * listener, then sets the text components; a holder of another type is ignored, and the
     * trailing run makes the result Unit either way.
     */
    override fun bindViewHolder(holder: BrickViewHolder) = (holder as? CarouselResourceIds)
        ?.apply {
            cardRecycler?.apply {
                dataManager.setHorizontalRecyclerView(this)
            }
            startAutoScroll()
            attachTouchListener()
            titleView?.componentViewModel = viewModel.title
            descriptionView?.componentViewModel = viewModel.description
            ctaButton?.componentViewModel = viewModel.ctaButton
            cardContext
                ?.resources
                ?.run {
                    // The color comes from the model's resource id and is resolved without a
                    // theme.
                    brandProductCarousel?.setBackgroundColor(
                        getColor(viewModel.backgroundColorRes, null),
                    )
                }
        }.run { /**do nothing**/ }

    companion object { private const val TAG = "BrandProductCarouselBrick" }
}
