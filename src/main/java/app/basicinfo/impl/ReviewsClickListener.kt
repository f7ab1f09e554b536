package app.basicinfo.impl

import android.view.View

/**
 * The click listener of the basic info section's rating row. The section's contract routes only
 * manufacturer picks, so a tap on the rating is taken and goes nowhere further.
 */
class ReviewsClickListener(private val section: BasicInfoSection2) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
