/*
 * Status strings compared against API call results.
 */
package com.gartanex.consumer.util;

public class ApiCallStatus {

    public static final String ERROR = "error";

    public static final String SUCCESS = "success";

    public static final String CREATED = "created";


}
