/*
 * Declares an abstract class with only an empty companion object.
 */
package app.experience.network

abstract class ExperienceNetworkModule {
    companion object
}
