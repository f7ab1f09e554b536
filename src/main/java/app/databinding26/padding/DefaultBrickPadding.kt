package app.databinding26.padding

/**
 * Padding of a brick that sits flush: no inner and no outer padding.
 */
open class DefaultBrickPadding : BrickValue()
