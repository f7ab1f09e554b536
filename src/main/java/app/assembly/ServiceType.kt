package app.assembly

/**
 * Assembly and installation service types.
 */
enum class ServiceType {
    /**
     * ASSEMBLY is the fallback whenever a service is not flagged as installation.
     */
    ASSEMBLY,
    INSTALLATION
}
