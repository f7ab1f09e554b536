/*
 * Keeps seven fun-fact string resources in a shuffled order and a small review-stars model whose
 * rating is moved by an endlessly repeating animator started during construction. The view reads
 * the fact text through getCurrentFunFact and binds the stars returned by getReviewStarsViewModel,
 * while the animator keeps updating that same stars model.
 */
package app.ugc.purchasereview

import android.animation.ValueAnimator
import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.resources2.UgcStringResources
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import java.util.Collections

/**
 * Shuffled fun facts and animated review stars shown while loading.
 */
class FunFactsPresenter internal constructor(private val resources: Resources) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {

}) {
    private val reviewStarsViewModel: ReviewStarsViewModel = ReviewStarsFactory.createSmallStars()
    private val funFacts = ArrayList<Int>()

    init {
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_1)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_2)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_3)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_4)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_5)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_6)
        funFacts.add(UgcStringResources.ugc_fun_facts_fact_7)

        // The list is shuffled once, here, and getCurrentFunFact always reads index 0, so each
        // presenter instance shows one random fact for its whole life.
        Collections.shuffle(funFacts)

        // The animator counts whole numbers from 0 up to LAST_FUN_FACT_INDEX, which is 6, over two
        // seconds, then jumps back to 0 and repeats forever. The same constant sets both this top
        // rating and the name of the last fact index.
        val animation = ValueAnimator.ofInt(0, LAST_FUN_FACT_INDEX)
        animation.addUpdateListener { updateStarsAnimation(it) }
        animation.repeatCount = ValueAnimator.INFINITE
        animation.repeatMode = ValueAnimator.RESTART
        animation.duration = ANIMATION_DURATION
        animation.start()
    }

    private fun updateStarsAnimation(animator: ValueAnimator) {
        // The animator was built with ofInt, so animatedValue is an Int and the cast holds; the
        // ratings passed on are whole values such as 0, 3 or 6.
        val newRating = animator.animatedValue as Int
        reviewStarsViewModel.setReviewRating(newRating.toFloat())
    }

    fun getCurrentFunFact(): CharSequence {
        return resources.getString(funFacts[0])
    }

    fun getReviewStarsViewModel(): ReviewStarsViewModel {
        return reviewStarsViewModel
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 2000
        private const val LAST_FUN_FACT_INDEX: Int = 6
    }

}
