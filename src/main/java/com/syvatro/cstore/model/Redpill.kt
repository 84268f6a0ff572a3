/*
 * Immutable holder whose data class gives field-based equals, hashCode and copy.
 */
package com.syvatro.cstore.model

data class Redpill(
	val areaExpose: Boolean,
	val extendFields: String,
	val redPillType: Int,
	val utp: String,
	val utrp: String,
	val uttl: String
)
