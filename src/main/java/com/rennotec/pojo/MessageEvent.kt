/*
 * Holds an optional count that defaults to null.
 */
package com.rennotec.pojo

data class MessageEvent(var count: Int? = null)
