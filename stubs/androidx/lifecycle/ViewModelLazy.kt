// Stand-in for ViewModelLazy of AndroidX lifecycle-viewmodel-ktx (androidx.lifecycle:lifecycle-viewmodel-ktx), not
// served here: Maven Central has no lifecycle-viewmodel-ktx of the lifecycle version the build uses (2.2.0).
// fragment-ktx's viewModels() and activityViewModels() make one. Only what they use.
package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass] from the store and the factory the producers give, made on the first read and
 * kept from then on.
 */
class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
