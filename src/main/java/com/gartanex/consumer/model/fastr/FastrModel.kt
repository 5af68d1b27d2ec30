/*
 * Groups Int title, subtitle and banner values with a mutable list of checklist entries.
 */
package com.gartanex.consumer.model.fastr

import java.util.ArrayList

data class FastrModel(var title: Int,
                      var subTitle: Int,
                      var bannerImg: Int,
                      var checkList: ArrayList<FastrCheckListData>)
