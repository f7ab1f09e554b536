/*
 * Implementation of Feature with no members of its own.
 */
package app.changecountry

class DefaultFeature : Feature
