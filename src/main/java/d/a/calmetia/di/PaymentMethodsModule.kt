package d.a.calmetia.di

/**
 * Has no members; CalmetiaComponent still passes it to PaymentApiFactory.
 */
class PaymentMethodsModule
