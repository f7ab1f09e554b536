package app.pdp.assembly

/**
 * Represents the state of the assembly information.
 * Currently only an empty state.
 */
sealed class AssemblyUiState {
    /**
     * Passed as the contextual info when the assembly fetch subscription is set up.
     */
    object Empty : AssemblyUiState()
}
