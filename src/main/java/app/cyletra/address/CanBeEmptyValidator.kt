package app.cyletra.address

class CanBeEmptyValidator(private val canBeEmpty: Boolean, private val viewModel: AddressFormViewModel) : (Any) -> Any {
    override fun invoke(text: Any): Any {
        // An empty input is accepted when the field is optional
        return if (canBeEmpty && (text as String).isEmpty()) {
            true
        } else {
            // Required fields, and optional fields that are not empty, must pass addressRegex.
            viewModel.addressRegex.matches(text as String)
        }
    }
}
