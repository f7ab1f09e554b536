// Stand-in for AndroidX lifecycle-viewmodel-ktx's ViewModelLazy, not served here: the registry has no
// androidx.lifecycle:lifecycle-viewmodel-ktx at the lifecycle version the build uses (2.2.0), while the served
// fragment-ktx 1.2.5 makes one for every `by viewModels()` / `by activityViewModels()`.
package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * Gets the view model of [viewModelClass] from the store [storeProducer] gives, made by the factory
 * [factoryProducer] gives, the first time [value] is read; later reads return the same one.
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
