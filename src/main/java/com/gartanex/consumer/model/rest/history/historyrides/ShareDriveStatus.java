package com.gartanex.consumer.model.rest.history.historyrides;

/**
 * The "share_drive_status" object of a booking. No screen reads its fields, so none are mapped;
 * Gson skips the keys it carries.
 */
public class ShareDriveStatus {
}
