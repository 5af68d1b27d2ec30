/*
 * Wraps a report list response: a status, a message and the list of ReportDetailsPojo entries
 * found under the reports key.
 */
package com.gartanex.consumer.model.reports

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Because reportsData is declared as java.util.ArrayList, the parsed list is mutable.
 */
data class ReportPojo(@SerializedName("status")
                      var status: String,
                      @SerializedName("message")
                      var message: String,
                      @SerializedName("reports")
                      var reportsData: ArrayList<ReportDetailsPojo>)
