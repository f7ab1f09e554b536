/*
 * Specialises PresenterViewModel to the registry manage presenter contract and adds nothing more.
 */
package app.registry.manage

import app.mvp.PresenterViewModel

class RegistryManageViewModel : PresenterViewModel<RegistryManagePresenterContract>()
