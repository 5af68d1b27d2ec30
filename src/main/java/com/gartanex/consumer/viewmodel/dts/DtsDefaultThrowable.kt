package com.gartanex.consumer.viewmodel.dts

/** The failure the DTS repositories return, carrying the server's error body. */
typealias DtsDefaultThrowable = app.viewmodel.dts.ErrorWithBodyException
