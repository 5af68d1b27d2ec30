package com.gartanex.consumer.model.reports

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * The list of reports is read from the "reports" key, not "reportsData". Status and message must
 * be present.
 */
data class ReportPojo(@JsonFieldName("status")
                      var status: String,
                      @JsonFieldName("message")
                      var message: String,
                      @JsonFieldName("reports")
                      var reportsData: ArrayList<ReportDetailsPojo>)
