package d.a.s.y.registry.checklist.input

import com.google.gson.annotations.SerializedName

/**
 * Wraps a list of category ID to integer pairs, serialized as `category_overrides`.
 */
class RegistryCategoryOverrides(@SerializedName("category_overrides") val categoryOverrides: List<Pair<Long, Int>>)
