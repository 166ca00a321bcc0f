/*
 * Sealed hierarchy; CreditResponse carries one credit entry, each field nullable and defaulting to
 * null.
 */
package com.solrivan.user.bean

sealed class Flow {

	data class CreditResponse(
		val id: Int? = null,

		val createDate: String? = null,

		val credit: Int? = null,

		val describe: String? = null,

		val option: String? = null,

		val teacherName: String? = null,
	) : Flow()
}
