/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 * Code that matches observers by equals therefore treats two wrappers of one lambda as the same
 * observer.
 */
package com.rennotec.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; equality and hash code follow the wrapped function.
 */
internal class LifecycleObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so the other
        // object need not be this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        // Each change is passed straight to the lambda, with no filtering or thread switch.
        function(value)
    }
}
