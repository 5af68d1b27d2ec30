/*
 * A Glide request listener that acts on neither callback and returns false from both, leaving
 * Glide's usual handling in place.
 */
package com.gartanex.consumer.home.utils.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener internal constructor() : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?,
                              target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // False tells Glide the failure is not handled here, so the target's own failure handling
        // still runs.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide go on to set the resource on the
        // target.
        return false
    }
}
