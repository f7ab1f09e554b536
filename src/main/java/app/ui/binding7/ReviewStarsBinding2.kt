/*
 * Data binding for a review-stars layout: a root LinearLayout, the rating bar rbReviewStarsInput
 * and a review-count TextView, driven by a ReviewStarsViewModel. The view model is observed under
 * local field id 0, and each property change sets one bit in mDirtyFlags. executeBindings then
 * snapshots and clears the bits under the object's lock, reads only the view-model values whose
 * bits are set and pushes them to the views. Bit 0x1 means the whole view model changed and 0x80
 * means invalidateAll, so both refresh every view.
 */
package app.ui.binding7

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import app.image.binding.ContentViewBinder
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.jossandmain.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

open class ReviewStarsBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ReviewStarsBinding(bindingComponent, view, 1, os[1] as RatingBar?) {
    /**
     * Starts with every bit set, and init replaces it with 0x80 through invalidateAll. Bits: 0x1
     * view model, 0x2 progress drawable, 0x4 star size, 0x8 bar length, 0x10 rating, 0x20 review
     * count, 0x40 its visibility.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView2: TextView

    /**
     * mapBindings finds the three views and returns them in index order: 0 root, 1 rating bar, 2
     * text view, as the primary constructor expects.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds)
    ) {
    }

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        rbReviewStarsInput.setTag(null)
        // Lets the framework find this binding from the root view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Id 0 is the slot registered in setViewModel; returning true marks a change the framework
     * rebinds for, while false ignores it.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModel(`object` as ReviewStarsViewModel?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModel(
        viewModel: ReviewStarsViewModel?,
        fieldId: Int
    ): Boolean {
        // Unknown property ids return false, so changes to view-model properties not bound here
        // cause no rebind.
        when (fieldId) {
            JalvoRia._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }

            JalvoRia.progressDrawableRes -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }

            JalvoRia.starSizeRes -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }

            JalvoRia.ratingBarLength -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }

            JalvoRia.normalizedRating -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }

            JalvoRia.reviewCount -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }

            JalvoRia.reviewCountVisibility -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            JalvoRia.viewModel -> {
                setViewModel(variable as ReviewStarsViewModel?)
                return true
            }
        }
        return false
    }

    override fun setViewModel(viewModel: ReviewStarsViewModel?) {
        // Moves the change listener to the new view model, or clears it for null, so its
        // notifications reach onFieldChange as field 0.
        updateRegistration(0, viewModel)
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new view model refreshes all views.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(JalvoRia.viewModel)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var progressDrawableRes = 0
        var ratingBarLength = 0
        var reviewCountVisibility = 0
        var starSizeRes = 0
        var layoutRes = 0
        var diff = 0f
        var contentDescription: String? = null
        var reviewCount: String? = null
        // Snapshot and reset happen together, so changes that arrive during the pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // With a null view model the defaults stay: 0, null and 0f, which clear the text, make the
        // text view visible and set the rating to zero.
        val viewModel = mViewModel
        // Each mask is one property bit plus 0x1 and 0x80; for example 0xa1 = 0x80 | 0x20 | 0x1,
        // so a review-count change alone sets 0x20 and only the text is updated.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0x83L != 0L) {
                if (viewModel != null) {
                    progressDrawableRes = viewModel.getProgressDrawableRes()
                }
            }
            if (dirtyFlags and 0x89L != 0L) {
                if (viewModel != null) {
                    ratingBarLength = viewModel.getRatingBarLength()
                }
            }
            if (dirtyFlags and 0xc1L != 0L) {
                if (viewModel != null) {
                    reviewCountVisibility = viewModel.reviewCountVisibility
                }
            }
            if (dirtyFlags and 0x85L != 0L) {
                if (viewModel != null) {
                    starSizeRes = viewModel.starSizeRes_
                }
            }
            if (dirtyFlags and 0x81L != 0L) {
                if (viewModel != null) {
                    // marginTop is used as a dimension resource id for the rating bar's top
                    // margin.
                    layoutRes = viewModel.marginTop
                    val commonAttrs = viewModel.commonAttrs
                    if (commonAttrs != null) {
                        contentDescription = commonAttrs.contentDescription
                    }
                }
            }
            if (dirtyFlags and 0x91L != 0L) {
                if (viewModel != null) {
                    diff = viewModel.normalizedRating
                }
            }
            if (dirtyFlags and 0xa1L != 0L) {
                if (viewModel != null) {
                    reviewCount = viewModel.reviewCount
                }
            }
        }
        if (dirtyFlags and 0x81L != 0L) {
            ContentViewBinder.releaseViews(mboundView0, viewModel)
            // A zero resource id skips the update and leaves the previous layout value; the same
            // holds for the drawable, height and width below.
            if (layoutRes != 0) {
                val layoutParams = rbReviewStarsInput.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    rbReviewStarsInput.resources.getDimensionPixelSize(layoutRes)
                rbReviewStarsInput.layoutParams = layoutParams
            }
            if (SDK_INT >= 4) {
                mboundView2.setContentDescription(contentDescription)
            }
        }
        if (dirtyFlags and 0xa1L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, reviewCount)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            mboundView2.setVisibility(reviewCountVisibility)
        }
        if (dirtyFlags and 0x83L != 0L) {
            if (progressDrawableRes != 0) {
                val context = rbReviewStarsInput.context
                rbReviewStarsInput.progressDrawable = ContextCompat.getDrawable(context, progressDrawableRes)
            }
        }
        if (dirtyFlags and 0x85L != 0L) {
            if (starSizeRes != 0) {
                val layoutParams = rbReviewStarsInput.layoutParams
                layoutParams.height = rbReviewStarsInput.context.resources.getDimensionPixelSize(starSizeRes)
                rbReviewStarsInput.layoutParams = layoutParams
            }
        }
        if (dirtyFlags and 0x89L != 0L) {
            if (ratingBarLength != 0) {
                val layoutParams = rbReviewStarsInput.layoutParams
                layoutParams.width = rbReviewStarsInput.context.resources.getDimensionPixelSize(ratingBarLength)
                rbReviewStarsInput.layoutParams = layoutParams
            }
        }
        if (dirtyFlags and 0x91L != 0L) {
            // normalizedRating is passed straight to the rating bar as its rating.
            RatingBarBindingAdapter.setRating(rbReviewStarsInput, diff)
        }
    }

    companion object {
        /**
         * No included layouts and no id-only views, so mapBindings handles just the three indexed
         * views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
