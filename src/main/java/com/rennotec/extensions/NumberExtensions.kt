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

/**
 * received as a whole-number percent of total, in English digits: 3 of 8 gives "38", and a total
 * of 0 or null gives "0".
 */
fun votePercentText(received: Int?, total: Int?): String {
    val percentage = if (total.orZero() == 0) 0f else received.orZero().toFloat() / total.orZero() * 100
    return String.format(java.util.Locale.ENGLISH, "%.0f", percentage)
}
