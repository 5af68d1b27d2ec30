package com.gartanex.consumer.model.event

/**
 * Posted on the bus after a saved address or profile detail changed on the server, with the
 * server's message.
 */
class ProfileDataChangeEvent(val message: String?)
