/*
 * Carries the value from nonnull so nullable can test it for null.
 */
package com.syvatro.ktx

class Nullable<T>(val data: T)
