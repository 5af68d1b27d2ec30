package com.gartanex.consumer

import app.di.AppModule
import app.di.EmptyModule

/**
 * The app's dependency graph, built once by [AppController] from its [AppModule].
 */
class ComponentHolder(val appModule: AppModule) {
    /** A child graph for objects that live below the application, with its own module. */
    fun createEntry(module: EmptyModule): ComponentEntry = ComponentEntry(this, module)
}

/** The child graph [ComponentHolder.createEntry] makes; it reaches the parent's bindings. */
class ComponentEntry(val parent: ComponentHolder, val module: EmptyModule)

/** Collects the modules and builds the [ComponentHolder]. */
class ComponentBuilder private constructor() {
    private var appModule: AppModule? = null

    fun appModule(appModule: AppModule): ComponentBuilder = apply { this.appModule = appModule }

    fun build(): ComponentHolder = ComponentHolder(checkNotNull(appModule) { "AppModule must be set" })

    companion object {
        @JvmStatic
        fun builder(): ComponentBuilder = ComponentBuilder()
    }
}
