package app.review.write

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * When a written review may be submitted: tried-and-true, supplier-funded and other reviews each
 * have their own rule. Reviews start from WriteReviewUgcInput's default model.
 */
class ReviewValidatorTest {

    private val base = WriteReviewUgcInput().purchaseReviewDataModel

    @Test
    fun triedAndTrueNeedsACommentAndGuestPosting() {
        val validator = ReviewValidator(base.copy(isTriedAndTrue = true, isSupplierFundedReview = true))

        assertTrue(validator.isSubmittable("Great sofa", 0, true))
        assertFalse(validator.isSubmittable("Great sofa", 5, false))
        assertFalse(validator.isSubmittable("   ", 5, true))
    }

    @Test
    fun supplierFundedNeedsARatingAndAComment() {
        val validator = ReviewValidator(base.copy(isSupplierFundedReview = true))

        assertTrue(validator.isSubmittable("Sturdy", 1, false))
        assertFalse(validator.isSubmittable("Sturdy", 0, true))
        assertFalse(validator.isSubmittable("", 5, true))
    }

    @Test
    fun otherReviewsTakeACommentOrARatingAboveOneWithoutIncentive() {
        val plain = ReviewValidator(base)
        val incentive = ReviewValidator(base.copy(incentiveAmount = 5.0))

        assertTrue(plain.isSubmittable("Fine", 0, false))
        assertTrue(plain.isSubmittable("", 2, false))
        assertFalse(plain.isSubmittable("", 1, false))
        assertFalse(incentive.isSubmittable("", 5, false))
        assertTrue(incentive.isSubmittable("Fine", 0, false))
    }
}
