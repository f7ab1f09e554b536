/*
 * Declares only an empty companion object and no constants.
 */
package app.jalremex.photodetail

abstract class PhotoDetailConstants {
	companion object
}
