/*
 * Declares an empty Dagger module for this screen that holds only a companion object.
 */
package app.citi.securityfinance.factory

import dagger.Module

@Module
abstract class SecurityFinanceModule {
    companion object
}
