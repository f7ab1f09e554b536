package app2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The digit rules that the credit card application's form fields check their input with. */
class CardFieldChecksTest {

    @Test
    fun lengthCountsDigitsOnlyAndRejectsEmptyInput() {
        val fourDigits = LengthEqualsCheck(4)
        assertTrue(fourDigits("12-34"))
        assertFalse(fourDigits("123"))
        assertFalse(fourDigits("12345"))
        assertFalse(LengthEqualsCheck(0)(""))
    }

    @Test
    fun repeatedDigitsFailOnlyWhenEveryDigitIsTheSame() {
        assertFalse(RepeatedDigitsCheck("111-11"))
        assertTrue(RepeatedDigitsCheck("111-12"))
        assertTrue(RepeatedDigitsCheck(""))
    }

    @Test
    fun aRunOfTenDistinctConsecutiveDigitsIsRejected() {
        assertFalse(LuhnCheck("0123456789"))
        assertFalse(LuhnCheck("98-7654-3210"))
        assertTrue(LuhnCheck("0123456788"))
        assertTrue(LuhnCheck("12345"))
        assertTrue(hasDistinctConsecutiveDigits(intArrayOf(3, 5, 4), 3))
        assertFalse(hasDistinctConsecutiveDigits(intArrayOf(3, 3, 5), 3))
        assertFalse(hasDistinctConsecutiveDigits(intArrayOf(1), 0))
    }

    @Test
    fun checkMarkShowsForCompleteOrTooLargeValuesAndFilledRequiredText() {
        val mark = DrawableIds.credit_card_application_check_mark
        assertEquals(mark, checkMaxValue("12-3", 3))
        assertEquals(mark, checkMaxValue("13", 4, maxValue = 12))
        assertNull(checkMaxValue("12", 4, maxValue = 12))
        assertNull(checkMaxValue("", 4))

        assertEquals(mark, checkRequiredText(isOptional = false, text = "Ann"))
        assertNull(checkRequiredText(isOptional = true, text = "Ann"))
        assertNull(checkRequiredText(isOptional = false, text = ""))
    }
}
