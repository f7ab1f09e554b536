/*
 * A Dagger module with no bindings, listed next to the section module.
 */
package pdp.savetoideaboard.di

import dagger.Module

@Module
internal class EmptyModule {
}
