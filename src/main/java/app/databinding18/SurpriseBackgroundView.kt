/*
 * Fills a RelativeLayout with columns of square images above its top edge and, when letItSurprise
 * is set true, makes each one fall to the screen height while rotating and swaying. populateItems
 * must run first: it sizes the grid from the screen width, creates the image views and stores them
 * in the array that the setter animates. For each item the setter builds a fall, a rotation and
 * two sway animators, and SwayAnimatorListener starts the sway with the fall and cancels sway and
 * rotation when the fall ends. isRunning is shared with that listener so that a later true starts
 * no new set.
 */
package app.databinding18

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.eldaza.jossandmain.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * This class store a list of imageviews that will animate based on [letItSurprise] status to show the surprise and delight
 */
class SurpriseBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Set by populateItems; reading it in letItSurprise before that call has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var surprisesAndDelightsCollection: Array<SimpleDraweeView?>

    var imageIreId: String = ""

    /**
     * Setting true starts a new animation set for every item unless isRunning is already true,
     * then shows the view; setting false only hides it.
     */
    var letItSurprise: Boolean = false
        set(value) {
            field = value

            if (value) {
                // isRunning becomes true only when a fall animator actually starts, which can be
                // up to 10 s after this setter because of the random start delay.
                if (!isRunning) {
                    for (i in surprisesAndDelightsCollection.indices) {
                        val imageView = surprisesAndDelightsCollection[i]
                        val swayDirection = if (Math.random() > 0.5) 1 else -1
                        // Sway distance is 40 to 60 px, for example a random 0.5 with direction -1
                        // gives -(20 * 0.5 + 40) = -50 px.
                        val xSwayValue = (20 * Math.random().toFloat() + 40) * swayDirection
                        // Both sway legs capture x now, so the first moves out by the offset over
                        // 500 ms and the second brings the item back to its starting column.
                        val firstSwayAnimation = ObjectAnimator.ofFloat(
                            imageView,
                            "x",
                            imageView!!.x,
                            imageView.x + xSwayValue
                        )
                        firstSwayAnimation.duration = ANIMATION_DURATION

                        val secondSwayAnimation = ObjectAnimator.ofFloat(
                            imageView,
                            "x",
                            imageView.x + xSwayValue,
                            imageView.x
                        )
                        secondSwayAnimation.duration = ANIMATION_DURATION
                        val rotationSpeeds = Math.random().toFloat()

                        // Rotation starts at 0 to 360 degrees and ends at 3 to 10 full turns (1080
                        // to 3600 degrees), run over the same duration as the fall.
                        val rotation = ObjectAnimator.ofFloat(
                            imageView,
                            "rotation",
                            FULL_CIRCLE * rotationSpeeds,
                            FULL_CIRCLE * (3 + Math.random() * 7).toFloat()
                        )

                        // With a single value the animator starts from the item's current y, which
                        // is negative, and ends at the screen height in px.
                        val translateY = ObjectAnimator.ofFloat(
                            imageView,
                            "y",
                            resources.displayMetrics.heightPixels.toFloat()
                        )

                        // The other two listeners are each given the fall and the opposite sway
                        // leg.
                        translateY.addListener(SwayAnimatorListener(firstSwayAnimation, secondSwayAnimation, rotation, this))
                        firstSwayAnimation.addListener(RestartSwayListener(translateY, secondSwayAnimation))
                        secondSwayAnimation.addListener(ReverseSwayListener(translateY, firstSwayAnimation))

                        // Set random duration and times
                        val timeAnimation = (4000 + Math.random() * 2000).toLong()
                        // The fall lasts 4 to 6 s and starts after a 0 to 10 s delay; the rotation
                        // shares both values, so it begins and ends with the fall.
                        val startTime = (Math.random() * 10000).toLong()
                        with(translateY) {
                            duration = timeAnimation
                            startDelay = startTime
                            start()
                        }

                        with(rotation) {
                            duration = timeAnimation
                            startDelay = startTime
                            start()
                        }

                        postInvalidateOnAnimation()
                    }
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    /**
     * Drawable resource id used as every item's background; it must be set before populateItems,
     * which reads it.
     */
    var fallingItems: Int = R.drawable.surpriseanddelight_eldaza_logo
    /**
     * Set true by SwayAnimatorListener when a fall starts, and read in letItSurprise to skip
     * building another set.
     */
    var isRunning: Boolean = false

    // Creates (screen width / item size in px) * 3 square items, spread along the x axis above the view
    fun populateItems() {
        // Starts hidden; setting letItSurprise true makes it visible.
        visibility = View.GONE
        val screenWidth = resources.displayMetrics.widthPixels
        // Converts dp to px rounded to the nearest pixel: at density 3, 50 * 3 + 0.5 = 150.5 gives
        // 150 px.
        val imageSizePx = (IMAGE_SIZE_IN_DP * resources.displayMetrics.density + 0.5f).toInt()
        // Integer division of the screen width by the item size in px, times 3. The 50 dp is
        // converted to pixels first.
        val suprisesNeeded = ((screenWidth / imageSizePx) * 3)
        // Example: a 1080 px wide screen with 150 px items gives 7 columns and 21 items.
        val surprisesAndDelightsCollection = arrayOfNulls<SimpleDraweeView>(suprisesNeeded)

        // Remove all existing
        removeAllViews()

        for (i in 0 until suprisesNeeded) {
            val imageView = SimpleDraweeView(context)
            val params = LayoutParams(imageSizePx, imageSizePx)

            imageView.layoutParams = params

            imageView.background = ContextCompat.getDrawable(imageView.context, fallingItems)
            // Column (i % columns) times the item size in px. The item after the last column
            // wraps back to 0.
            imageView.x = (i % (screenWidth / imageSizePx) * imageSizePx).toFloat()
            // Starts 0 to 1000 px above the top edge; in the 21-item example, items 0, 7 and 14
            // share column x = 0 and differ only by this random y.
            imageView.y = -1000 * (Math.random().toFloat())

            addView(imageView)
            surprisesAndDelightsCollection[i] = imageView
        }

        // Assigned only after all items are added, replacing any earlier array along with the
        // views removed above.
        this@SurpriseBackgroundView.surprisesAndDelightsCollection = surprisesAndDelightsCollection
        // A ViewGroup skips its own drawing by default; clearing this flag lets the invalidate
        // calls lead to drawing.
        setWillNotDraw(false)
    }

    companion object {
        /**
         * Length in ms of each sway leg.
         */
        private const val ANIMATION_DURATION = 500L
        private const val IMAGE_SIZE_IN_DP = 50
        private const val FULL_CIRCLE = 360f
    }
}
