/*
 * Keeps one Android SharedPreferences file per subclass mirrored in a ConcurrentHashMap, so most
 * reads skip the file. The subclass names the file through getPreferencesName, and load opens it
 * once and copies every entry into the cache. Reads go through readValue, which tries the cache
 * and then the file, choosing the typed getter from the runtime type of the default. Writes update
 * the cache first and then the file, by apply or commit. Any accessor that finds the store
 * unloaded calls load itself, so callers need no set-up order.
 */
package app.common.noop

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceStore(private val appContext: Context): PreferenceConstants {

    /**
     * Set only inside load, before memoryCache.
     */
    @Volatile private var sharedPreferences: SharedPreferences? = null
    /**
     * A non-null cache marks the store as loaded; methods test it to decide whether to call load.
     */
    @Volatile private var memoryCache: ConcurrentHashMap<String, Any?>? = null

    abstract fun getPreferencesName(): String

    fun load() {
        // Unlocked fast path for the common case where the store is already loaded.
        if (memoryCache != null) return
        synchronized(this) {
            // Checked again under the lock, so two threads that both saw null do not each open and
            // copy the file.
            if (memoryCache != null) return
            val preferences = appContext.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE)
            // Written before memoryCache, so a thread that sees the cache through the volatile
            // field also sees the preferences.
            sharedPreferences = preferences
            memoryCache = ConcurrentHashMap<String, Any?>().apply {
                this.putAll(preferences.all)
            }
        }
    }

    /**
     * Empties the cache at once and the file asynchronously through apply.
     */
    open fun clear() {
        if (memoryCache == null) {
            load()
        }
        memoryCache!!.clear()
        getPreferences().edit().clear().apply()
    }

    open fun contains(key: String): Boolean {
        if (memoryCache == null) {
            load()
        }
        // Answers from the cache alone: entries copied at load plus values written or read back
        // since then. A key added to the file by another editor after load reads false here.
        return memoryCache?.containsKey(key) ?: false
    }

    fun getPreferences() : SharedPreferences {
        if (sharedPreferences == null) {
            load()
        }
        return sharedPreferences!!
    }

    /**
     * Callers must read a key with the type it was stored under. A cache hit is returned through
     * an unchecked cast, and a file read with the wrong typed getter throws ClassCastException.
     */
    fun <T: Any?> readValue(key: String, default: T): T {
        if (memoryCache == null) {
            load()
        }
        val cached = memoryCache!!
        // A null in the cache counts as a miss and falls through to the file.
        var value = if (cached.containsKey(key)) cached[key] else null
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        // A null default matches the first branch and is read as a String, and a default of any
        // other type, such as Double, throws UnsupportedOperationException. Example:
        // getInt("count", 5) with count absent from both cache and file gets 5 from getInt, does
        // not cache it because the file lacks the key, and returns 5.
        when(default) {
            is String?, null -> {
                value = getPreferences().getString(key, if (default is String) default else null)
            }
            is Int -> {
                value = getPreferences().getInt(key, default)
            }
            is Boolean -> {
                value = getPreferences().getBoolean(key, default)
            }
            is Float -> {
                value = getPreferences().getFloat(key, default)
            }
            is Long -> {
                value = getPreferences().getLong(key, default)
            }
            is Set<*> -> {
                @Suppress("UNCHECKED_CAST")
                value = getPreferences().getStringSet(key, default as MutableSet<String>)
            }
            else -> {
                // Not yet supported
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
        // A value read from the file is cached only when the key is stored. A returned default
        // for a missing key is not cached, so a later read uses its own default.
        value?.let {
            if (getPreferences().contains(key)) cacheValue(key, value)
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        // Reached when the file read gave null, as with a null default and a missing key.
        return default
    }

    /**
     * Writes only the cache, never the file. ConcurrentHashMap rejects null values, which is why
     * putString removes the key instead of caching null.
     */
    fun <T> cacheValue(key: String, value: T) {
        if (memoryCache == null) {
            load()
        }
        memoryCache!!.put(key, value)
    }

    /**
     * Writes asynchronously by default.
     */
    open fun putString(key: String, value: String?) {
        putString(key, value, false)
    }

    /**
     * Caches the value in memory and writes it, synchronously if [synchronous] is set.
     * A null value removes the cached entry.
     */
    open fun putString(key: String, value: String?, synchronous: Boolean) {
        val prefEditor: SharedPreferences.Editor

        if (memoryCache == null) {
            load()
        }

        if (value == null) {
            memoryCache!!.remove(key)
        } else {
            cacheValue(key, value)
        }

        // SharedPreferences treats a null string as a removal, so the file entry goes as well.
        prefEditor = getPreferences().edit().putString(key, value)

        // commit blocks until the write reaches disk and returns whether it succeeded; apply
        // returns at once and writes in the background.
        if (synchronous) {
            prefEditor.commit()
        } else {
            prefEditor.apply()
        }
    }

    open fun getStringOrDefault(key: String, defaultValue: String?): String? = readValue(key, defaultValue)

    /**
     * The null default sends readValue to getString, so a missing key yields null.
     */
    open fun getString(key: String): String? = readValue<String?>(key, null)

    /**
     * Always asynchronous; Int has no synchronous overload.
     */
    open fun putInt(key: String, value: Int) {
        cacheValue(key, value)
        val prefEditor = getPreferences().edit().putInt(key, value)
        prefEditor.apply()
    }

    open fun getInt(key: String, default: Int): Int = readValue(key, default)

    open fun putLong(key: String, value: Long) {
        putLong(key, value, false)
    }

    /**
     * Caches the value in memory and writes it, synchronously if [synchronous] is set.
     */
    open fun putLong(key: String, value: Long, synchronous: Boolean) {
        cacheValue(key, value)
        val prefEditor = getPreferences().edit().putLong(key, value)

        if (synchronous) {
            prefEditor.commit()
        } else {
            prefEditor.apply()
        }
    }

    open fun getLong(key: String, default: Long): Long = readValue(key, default)

    open fun putBoolean(key: String, value: Boolean) {
        putBoolean(key, value, false)
    }

    /**
     * Caches the value in memory and writes it, synchronously if [synchronous] is set.
     */
    open fun putBoolean(key: String, value: Boolean, synchronous: Boolean) {
        cacheValue(key, value)
        val prefEditor = getPreferences().edit().putBoolean(key, value)

        if(synchronous) {
            prefEditor.commit()
        } else {
            prefEditor.apply()
        }
    }

    open fun getBoolean(key: String, default: Boolean): Boolean = readValue(key, default)

    /**
     * Like clear, drops the cache entry first and then removes the key from the file
     * asynchronously.
     */
    open fun remove(key: String) {
        if (memoryCache == null) {
            load()
        }
        memoryCache!!.remove(key)
        getPreferences().edit().remove(key).apply()
    }

    /**
     * Reads go through getBoolean, so a missing key returns its default. Writes commit
     * synchronously.
     */
    inner class BooleanPreference<R>(private val key: String, private val default: Boolean): ReadWriteProperty<R, Boolean> {
        /**
         * property is ignored and the key given at construction picks the entry, so two properties
         * with the same key share one value.
         */
        fun getBooleanProperty(property: KProperty<*>): Boolean = getBoolean(key, default)

        fun setBooleanProperty(property: KProperty<*>, value: Boolean) = putBoolean(key, value, true)

        /**
         * Kotlin calls this on each read of the delegated property, so each read is one readValue
         * call on the enclosing store.
         */
        override fun getValue(thisRef: R, property: KProperty<*>): Boolean {
            return getBooleanProperty(property)
        }

        override fun setValue(thisRef: R, property: KProperty<*>, value: Boolean) {
            setBooleanProperty(property, value)
        }
    }

    /**
     * Reads go through getLong, so a missing key returns its default. Writes commit synchronously.
     */
    inner class LongPreference<R>(private val key: String, private val default: Long): ReadWriteProperty<R, Long> {
        /**
         * As in BooleanPreference, property is ignored and the constructor key decides the entry.
         */
        fun getLongProperty(property: KProperty<*>): Long = getLong(key, default)

        fun setLongProperty(property: KProperty<*>, value: Long) = putLong(key, value, true)

        override fun getValue(thisRef: R, property: KProperty<*>): Long {
            return getLongProperty(property)
        }

        override fun setValue(thisRef: R, property: KProperty<*>, value: Long) {
            setLongProperty(property, value)
        }
    }

}
