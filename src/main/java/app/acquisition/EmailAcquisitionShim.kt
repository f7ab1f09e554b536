/*
 * An empty marker type that the fragment router casts to its concrete sign-in navigator.
 */
package app.acquisition

interface EmailAcquisitionShim
