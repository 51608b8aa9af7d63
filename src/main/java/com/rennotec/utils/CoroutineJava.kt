/*
 * Lets non-suspending callers run plain lambdas on coroutines, either in a scope that each
 * instance owns on the IO dispatcher or in the global scope.
 */
package com.rennotec.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineJava {

    val context: CoroutineContext = Dispatchers.IO

    private val scope = CoroutineScope(context)


    fun launch(block: () -> Unit) {
        scope.launch {
            block()
        }
    }


    fun launchWithContext(context: CoroutineContext, block: () -> Unit) {
        scope.launch {
            withContext(context) {
                block()
            }
        }
    }

    /**
     * Only this variant installs a handler, so exceptions from block are printed instead of
     * reaching the default uncaught handler.
     */
    fun launchGlobalAsyn(block: () -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            block()
        }
    }

    fun launchGlobal(block: () -> Unit) {
        GlobalScope.launch {
            block()
        }
    }
}
