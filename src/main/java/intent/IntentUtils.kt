package intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds an Intent for an activity class with extras given as (key, value) pairs.
 */
object IntentUtils {

    /**
     * An Intent for [target] with each pair put as an extra. Values of the kinds an Intent holds
     * (strings, numbers, booleans, chars, Parcelable, Serializable, Bundle, CharSequence, their
     * arrays) are put as they are; a null value is put as a null String; any other type is refused.
     */
    @JvmStatic
    fun create(context: Context, target: Class<*>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(context, target)
        // Branches are tried in order, so each subtype comes before its supertype: String before
        // CharSequence, Bundle before Parcelable, and arrays and Parcelable before Serializable.
        params.forEach { (key, value) ->
            when (value) {
                // Cast to String? so the null picks a single putExtra overload; getStringExtra
                // reads it back as null.
                null -> intent.putExtra(key, null as String?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is Array<*> -> when {
                    // isArrayOf tests the array's element type, not its contents: an Array<Any>
                    // holding only strings goes to Serializable.
                    value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String>)
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable>)
                    else -> intent.putExtra(key, value as Serializable)
                }
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has the unsupported type ${value.javaClass.name}")
            }
        }
        return intent
    }
}
