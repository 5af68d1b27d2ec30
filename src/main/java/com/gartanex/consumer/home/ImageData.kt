package com.gartanex.consumer.home

/** An image shown on the review screen. */
class ImageData
