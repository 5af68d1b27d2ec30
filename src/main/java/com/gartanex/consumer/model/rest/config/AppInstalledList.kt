/*
 * Gson payload bundling AppModel entries with a device string, serialized under the JSON keys apps
 * and imei_number.
 */
package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppInstalledList (
    @Expose @SerializedName("apps") var installedApps:List<AppModel>? = null,
    @Expose @SerializedName("imei_number") var deviceDetails:String? = null
)
