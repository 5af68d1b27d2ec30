package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser

/**
 * Routes a deep link to its screen: reads the URI of the activity's intent, finds the first route
 * of [parsers] that matches it, and starts that route's activity with the URI as data and the
 * route's {name} parts and the URI's query parameters as String extras. A METHOD route asks its
 * activity's static method (Context, Bundle) -> Intent for the intent instead. Without a URI or a
 * matching route nothing is started.
 */
class DeepLinkDelegate(private vararg val parsers: Parser) {

    fun dispatchFrom(activity: Activity) {
        val source = activity.intent ?: return
        val uri = source.data ?: return
        val uriText = uri.toString()
        // Parsers are tried in the given order, and the first match wins, so an earlier parser
        // takes precedence when routes overlap.
        val entry = parsers.firstNotNullOfOrNull { it.parseUri(uriText) } ?: return

        // Copies the incoming extras so the source intent stays unchanged. Route parameters are
        // written next and query parameters last, so a query parameter overwrites a same-named
        // route part.
        val extras = Bundle(source.extras ?: Bundle())
        entry.getParameters(uriText).forEach { (name, value) -> extras.putString(name, value) }
        // For a repeated query name, getQueryParameter returns only the first value.
        uri.queryParameterNames.forEach { name -> extras.putString(name, uri.getQueryParameter(name)) }
        extras.putBoolean(IS_DEEP_LINK, true)
        extras.putString(REFERRER_URI, uriText)

        val intent = when (entry.type) {
            // If the route method yields no intent, nothing is started.
            DeepLinkEntry.Type.METHOD -> methodIntent(activity, entry, extras) ?: return
            else -> Intent(activity, entry.activityClass).putExtras(extras)
        }
        // A data URI that the route method set itself is kept; otherwise the link's URI is used.
        if (intent.data == null) intent.data = uri
        activity.startActivity(intent)
    }

    private fun methodIntent(context: Context, entry: DeepLinkEntry, extras: Bundle): Intent? {
        val owner = entry.activityClass
        return try {
            // The method must be static, since it is invoked on null. The (Context, Bundle) form
            // is tried first; a (Context)-only method gets the extras added to the intent it
            // returns.
            owner.getMethod(entry.method, Context::class.java, Bundle::class.java)
                .invoke(null, context, extras) as? Intent
        } catch (e: NoSuchMethodException) {
            (owner.getMethod(entry.method, Context::class.java).invoke(null, context) as? Intent)?.putExtras(extras)
        }
    }

    companion object {
        /** Extra set on every intent started from a deep link. */
        const val IS_DEEP_LINK = "is_deep_link_flag"

        /** Extra with the deep link URI itself. */
        const val REFERRER_URI = "deep_link_uri"
    }
}
