package com.gartanex.consumer.home

/** The coupons offered on the review screen. */
class Coupons
