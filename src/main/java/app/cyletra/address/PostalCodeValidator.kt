package app.cyletra.address

class PostalCodeValidator(private val viewModel: AddressFormViewModel) : (Any) -> Any {
    override fun invoke(text: Any): Any {
        // Whatever postalCodeRegex.validate returns is passed back unchanged.
        return viewModel.postalCodeRegex.validate(text as String)
    }
}
