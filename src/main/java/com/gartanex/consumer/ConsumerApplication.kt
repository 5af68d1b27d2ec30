package com.gartanex.consumer

import android.app.Application
import com.gartanex.consumer.injection.module.applicationModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Application base of [AppController]; the controller overrides the lifecycle calls itself. It
 * starts Koin with [applicationModule], which the booking tracking screen's view models come from.
 */
abstract class ConsumerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must run before any view model is looked up. startKoin throws if Koin was already
        // started in this process.
        startKoin {
            androidContext(this@ConsumerApplication)
            modules(applicationModule)
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only on emulators, so on devices this stop is not reached.
        stopKoin()
        super.onTerminate()
    }
}
