/*
 * Callback run when the start-shopping button is clicked.
 */
package ugc.review.prompt

interface StartShoppingInteraction {
    fun onStartShoppingClick()
}
