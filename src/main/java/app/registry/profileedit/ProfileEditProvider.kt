package app.registry.profileedit

import app.mvp.PresenterViewModel

/**
 * Viper ViewModel Provider for Register Edit Profile UI
 */
class ProfileEditProvider: PresenterViewModel<RegistryPhotoView>(){

}
