package app.network

interface Environment2 {
    /**
     * Implementations passed to NetworkConfig must also be AppEnvironment, because it casts to
     * that type.
     */
    fun isDevEnvironment(): Boolean
    fun trackDebugEvent(enabled: Boolean, event: String)
    val environmentName: String
}
