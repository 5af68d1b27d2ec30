/*
 * Holds a message and a status, read from JSON keys of the same names.
 */
package com.gartanex.consumer.model.rest.dalreRio

data class EmailInvoiceResponseModel(
        var message : String? = null,

        var status : String? = null)
