package com.gartanex.consumer.home.utils.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Same return values as ImageLoadListener: failures go on to the target, and loaded resources are
 * set on it by Glide.
 */
internal class ImageLoadListenerAlt internal constructor() : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets the target's failure handling, such as an error drawable, still
        // run.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on to pass the drawable to the target.
        return false
    }
}
