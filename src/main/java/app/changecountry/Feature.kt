/*
 * Interface with no members, implemented by DefaultFeature.
 */
package app.changecountry

interface Feature
