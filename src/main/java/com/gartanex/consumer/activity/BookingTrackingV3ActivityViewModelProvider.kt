/*
 * Acts as a ViewModel factory function for an activity, resolving LanguagePetPrefViewModel through
 * Koin in the activity's own Koin scope. Because the class is a () -> ViewModel, it can be handed
 * wherever a producer lambda is expected. Each invoke reads the store, extras and scope at call
 * time, so the activity must already be created when it runs.
 */
package com.gartanex.consumer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BookingTrackingV3ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The ViewModel is looked up in the activity's ViewModelStore, so repeated calls for the same
     * activity and qualifier return the stored instance instead of building a new one.
     */
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // fall back to the activity's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // A null qualifier selects the unqualified definition, and parameters are passed through
        // unchanged for Koin to use when it constructs the ViewModel.
        return resolveViewModel(
            LanguagePetPrefViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = koinScope, parameters = parameters
        )
    }
}
