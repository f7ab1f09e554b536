package d.a.h4.registrymodel

/**
 * Holds the button type that FenveRaStateMapper picks for one FenveRaData.
 */
internal class FenveRaViewState(private val type: FenveRaType)
