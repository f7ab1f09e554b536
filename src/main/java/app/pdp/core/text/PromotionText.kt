package app.pdp.core.text

import common.viewstate.ViewState
import common.viewstate.toViewState

/**
 * The view state of an offer's message on the product page: the message with its surrounding
 * white space gone, hidden when nothing is left of it.
 */
fun expandPmVariables(message: String): ViewState<String> = message.trim().takeIf { it.isNotEmpty() }.toViewState()
