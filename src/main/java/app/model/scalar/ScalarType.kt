/*
 * Enum of custom GraphQL scalars for the Apollo client. Each constant gives the schema type name
 * and the Kotlin class name that Apollo maps it to. Every constant except ID maps to kotlin.Any.
 */
package app.model.scalar

import com.apollographql.apollo.api.ScalarType as ApolloScalarType

enum class ScalarType : ApolloScalarType {
	DATE {
		override fun className() = "kotlin.Any"
		override fun typeName() = "Date"
	},
	DATE_TIME {
		override fun className() = "kotlin.Any"
		override fun typeName() = "Date_Time"
	},
	/**
	 * This is the only scalar typed as kotlin.String; every other constant is handled as Any.
	 */
	ID {
		override fun className() = "kotlin.String"
		override fun typeName() = "ID"
	},
	INT32 {
		override fun className() = "kotlin.Any"
		override fun typeName() = "Int32"
	},
	INT64 {
		override fun className() = "kotlin.Any"
		override fun typeName() = "Int64"
	},
	ISODATETIME {
		override fun className() = "kotlin.Any"
		override fun typeName() = "IsoDateTime"
	},
	JSON {
		override fun className() = "kotlin.Any"
		override fun typeName() = "JSON"
	},
	NONEMPTYSTRING {
		override fun className() = "kotlin.Any"
		override fun typeName() = "NonEmptyString"
	},
	POSITIVEINT {
		override fun className() = "kotlin.Any"
		override fun typeName() = "PositiveInt"
	},
	TIME {
		override fun className() = "kotlin.Any"
		override fun typeName() = "Time"
	},
	TWODECIMALSFLOAT {
		override fun className() = "kotlin.Any"
		override fun typeName() = "TwoDecimalsFloat"
	},
	URL {
		override fun className() = "kotlin.Any"
		override fun typeName() = "URL"
	};

	/**
	 * Redeclaring both methods as abstract makes every constant supply its own class and type
	 * name.
	 */
	abstract override fun className(): String
	abstract override fun typeName(): String
}
