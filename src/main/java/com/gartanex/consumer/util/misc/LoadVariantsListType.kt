/*
 * Gson type token letting generic List<LoadVariantsList> be deserialized despite erasure.
 */
package com.gartanex.consumer.util.misc

import com.google.gson.reflect.TypeToken

class LoadVariantsListType : TypeToken<List<LoadVariantsList>>()
