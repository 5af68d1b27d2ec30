/*
 * Carries the optional source string for the segment screen and rebuilds it from a navigation
 * Bundle.
 */
package app.segment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SegmentFragmentArgs(
    val source: String? = null
) : NavArgs {
    override fun toString(): String {
        return "Segment23FragmentArgs(source=$source)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SegmentFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its contents.
            bundle.classLoader = SegmentFragmentArgs::class.java.classLoader
            val __result = SegmentFragmentArgs(
                source = if (bundle.containsKey("source")) {
                    bundle.getString("source")
                } else {
                    null
                }
            )
            return __result
        }
    }
}
