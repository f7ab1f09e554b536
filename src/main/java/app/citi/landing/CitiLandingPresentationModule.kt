package app.citi.landing

/**
 * The card landing's providers: its factories (CitiLandingRequestsFactory, the getter and
 * repository factories) hold them as static methods and check this module's companion first.
 */
class CitiLandingPresentationModule {
    companion object
}
