package com.gartanex.consumer.clean_arch.common

import w.x_2

/**
 * Private, so only code in this file can use it.
 */
private object NoRippleIndication : x_2
