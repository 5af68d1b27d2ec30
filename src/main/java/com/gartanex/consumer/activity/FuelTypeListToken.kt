package com.gartanex.consumer.activity

import com.google.gson.reflect.TypeToken

// Gson type token for deserialising a list of fuel type names.
internal class FuelTypeListToken : TypeToken<ArrayList<String>>()
