package app.category.cache

import androidx.room.TypeConverter

class CategoryTypeConverter {

    /**
     * An empty or missing list becomes "". For example, [3, 14] becomes "3,14".
     */
    @TypeConverter
    fun encode(list: List<Long>?): String {
        return list.orEmpty().joinToString(",")
    }

    @TypeConverter
    fun decode(value: String): List<Long> {
        // Blank pieces are dropped, so "" reads back as an empty list. A non-numeric piece throws
        // NumberFormatException.
        return value.split(',').filter { it.isNotEmpty() }.map { it.toLong() }
    }
}
