package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName

/**
 * How a refine attribute is shown as a filter control (the GraphQL controlStyle enum). Gson gives
 * null for a value that matches none of these.
 */
enum class ControlStyle {
    @SerializedName("CHECKBOX")
    Checkbox,

    @SerializedName("COLOR")
    Color,

    @SerializedName("RATING")
    Rating,

    @SerializedName("RANGE")
    Range,

    @SerializedName("DEPARTMENT_BUCKETS")
    DepartmentBuckets,

    @SerializedName("LINKS")
    Links,

    @SerializedName("NUMERIC_BUCKETS")
    NumericBuckets
}
