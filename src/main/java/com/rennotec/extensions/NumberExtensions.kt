package com.rennotec.extensions

/*
 * orZero: the number itself, or 0 when it is null. Each numeric type has an extension form
 * (x.orZero()) and a plain form (orZero(x)).
 */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

@JvmName("orZeroOf")
fun orZero(value: Int?): Int = value ?: 0

@JvmName("orZeroOf")
fun orZero(value: Long?): Long = value ?: 0L

@JvmName("orZeroOf")
fun orZero(value: Float?): Float = value ?: 0f

@JvmName("orZeroOf")
fun orZero(value: Double?): Double = value ?: 0.0
