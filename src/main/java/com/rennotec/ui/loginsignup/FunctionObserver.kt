package com.rennotec.ui.loginsignup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a lambda to a LiveData Observer; two adapters are equal when they wrap the same function.
internal class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(p0: Any) {
        function(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any observer that also wraps a function, so a new wrapper around the same lambda
        // can remove an earlier one.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
