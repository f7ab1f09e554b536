/*
 * Carries name, interest rate, credit limit and optional province.
 */
package app.onboarding.model

data class SuccessDataModel(
    val fullName: String,
    val annualInterestRate: Float,
    val creditLimit: Int,
    val province: String?
)
