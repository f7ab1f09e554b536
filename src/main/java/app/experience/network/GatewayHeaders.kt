package app.experience.network

/**
 * Holds the GraphQL gateway's client setup; its companion is what the client providers are reached through.
 */
class GatewayHeaders {
    companion object
}
