package com.gartanex.consumer.home

/** Dialog with the details of the chosen car. */
class CarDetailsDialog
