/*
 * Callbacks for image load outcomes; each one defaults to doing nothing.
 */
package viewcallbacks

import imageloader.ImageLoaderResult

interface ResultListener {
  fun onSuccess(result: ImageLoaderResult) {}
  fun onPlaceholder(placeholder: ImageLoaderResult?) {}
  fun onError(error: ImageLoaderResult?) {}
}
