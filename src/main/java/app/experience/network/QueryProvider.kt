package app.experience.network

/**
 * Marker type with no members; ExperienceQueryLoader implements it.
 */
interface QueryProvider
