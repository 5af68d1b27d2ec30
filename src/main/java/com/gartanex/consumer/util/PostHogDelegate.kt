package com.gartanex.consumer.util

import com.gartanex.consumer.AppController

/** Experiment flags the screens branch on. */
object PostHogDelegate {

    /** Whether this user gets variant 1 of the home page: the user config's default_home_variant (false before the config has come). */
    @JvmStatic
    fun isDSHPVariant1(): Boolean = AppController.getAppControllerOrInit().getUserConfig()?.defaultHomeVariant == true
}
