package account.personalinfo

/**
 * Marks the errors the personal info screen shows; its presenter shows only errors logged with it.
 */
abstract class PersonalInfoContextualInfo
