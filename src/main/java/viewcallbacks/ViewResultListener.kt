/*
 * A ResultListener that also exposes the View it is tied to.
 */
package viewcallbacks

import android.view.View

interface ViewResultListener<out T : View> : ResultListener {
  val view: T
}
