/*
 * Returns view-model creation extras on demand: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package com.rennotec.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasLambda(
    val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity default is read on each call, not stored at construction.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
