package com.gartanex.consumer.rest

/** Marks a service method; Retrofit skips annotations it does not know, so it changes no request. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestMarker
