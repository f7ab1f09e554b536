/*
 * Navigation for the FAQ screen, limited to opening the ask-a-question flow.
 */
package app.ugc.faq

import app.mvp.ViperRouter

interface FaqRouter : ViperRouter {

    fun openAskQuestion()
}
