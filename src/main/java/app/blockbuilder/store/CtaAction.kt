package app.blockbuilder.store

import app.fetch.action.Action

/**
 * Dispatched when a guide block's call to action is tapped; carries the link it opens.
 */
data class CtaAction(val link: String) : Action
