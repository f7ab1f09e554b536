/*
 * Empty marker type that InStoreRouterImpl casts to LoginFragmentProvider for login.
 */
package app.instore

interface InStoreExperienceShim
