package com.gartanex.consumer

import android.app.Application

/**
 * Application base of [AppController]; the controller overrides the lifecycle calls itself.
 */
abstract class ConsumerApplication : Application()
