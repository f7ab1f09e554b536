package app.ids3

/** phone number object  */
class PhoneNumber(private val phoneNumber: String)
