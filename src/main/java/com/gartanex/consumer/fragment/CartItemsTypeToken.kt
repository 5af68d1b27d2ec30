package com.gartanex.consumer.fragment

import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo

// Captures the generic cart list type for Gson deserialization.
class CartItemsTypeToken internal constructor() : TypeToken<ArrayList<RenbeLioOrderCreationRequestBodyPojo>>()
