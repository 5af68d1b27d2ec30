/*
 * Resolves the activity's BookingTrackingViewModel through Koin and can serve as a Function0, for
 * example as a lazy initializer. Creation extras come from extrasProducer when one is given,
 * otherwise from the activity's defaults. The view model lives in the activity's viewModelStore
 * with no explicit key, inside the activity's Koin scope, so later calls return the instance
 * already held in that store.
 */
package com.gartanex.consumer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import app.viewmodel.dts.BookingTrackingViewModel

@OptIn(KoinInternalApi::class)
class ViewModelLazyLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<BookingTrackingViewModel> {
    override fun invoke(): BookingTrackingViewModel {
        val factoryPromise = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(BookingTrackingViewModel::class, activity.viewModelStore, null, factoryPromise, qualifier, activity.getKoinScope(), parameters)
    }
}
