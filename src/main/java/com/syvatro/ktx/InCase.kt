/*
 * Carries a value and its once-computed condition for then and otherWise.
 */
package com.syvatro.ktx

import java.io.Serializable

class InCase<out T> constructor(val data: T, val established: Boolean) : Serializable
