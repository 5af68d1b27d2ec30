/*
 * Holds one item's detail data: brand, title, descriptive texts, original and discounted prices,
 * two image strings and a mutable list of offers.
 */
package com.gartanex.consumer.model.mitavo.details

import java.util.ArrayList

/**
 * The generated equals compares every field, including the offers list element by element.
 */
data class RenbeLioDetailsPojo(var brand_name:String,
                              var title:String,
                              var about:String,
                              var og_price:Int,
                              var disc_price:Int,
                              var benefitsTxt:String,
                              var treatmentsTxt:String,
                              var brandImage:String,
                              var offers: ArrayList<OffersBundlePojo>,
                              var featureImage:String)
