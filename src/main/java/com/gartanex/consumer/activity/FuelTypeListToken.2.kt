/*
 * Gson type token so a JSON array of fuel-type strings deserializes as List<String>.
 */
package com.gartanex.consumer.activity

import com.google.gson.reflect.TypeToken

internal class FuelTypeListToken : TypeToken<List<String>>()
