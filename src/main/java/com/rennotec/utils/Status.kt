/*
 * Tags an operation as succeeded, failed or still loading, with one singleton object per case.
 */
package com.rennotec.utils

sealed class Status {
    object SUCCESS : Status()
    object ERROR : Status()
    object LOADING : Status()
}
