/*
 * Adapts a lambda into an Observer that forwards each changed value to that lambda.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.Observer

class ShareBasicDetailsObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ShareBasicDetailsObserver) return false
        return function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
