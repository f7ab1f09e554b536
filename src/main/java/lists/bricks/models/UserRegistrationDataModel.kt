package lists.bricks.models

import app.core.databinding.brick.BaseDataModel

/**
 * Carries only the registration flag, which is fixed at construction.
 */
class UserRegistrationDataModel(val isUserRegistered: Boolean) : BaseDataModel()
