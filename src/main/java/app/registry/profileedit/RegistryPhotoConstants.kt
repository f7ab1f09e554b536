/*
 * Empty abstract holder whose companion object declares no constants.
 */
package app.registry.profileedit

abstract class RegistryPhotoConstants {

    companion object
}
