// Stand-in for Firebase Analytics KTX: not served by the registry; only the members this app calls.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * This takes String values only; the KTX builder also takes Long, Double and Bundle.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
