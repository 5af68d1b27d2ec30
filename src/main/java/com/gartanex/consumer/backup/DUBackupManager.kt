/*
 * Backs up the shared-preferences file named by DeviceUIDUtil.DEVICE_UID_TAG through Android's
 * backup service, using one registered helper.
 */
package com.gartanex.consumer.backup

import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

import com.gartanex.consumer.util.DeviceUIDUtil

class DUBackupManager : BackupAgentHelper() {

    override fun onCreate() {
        super.onCreate()

        val sp = SharedPreferencesBackupHelper(this, DeviceUIDUtil.DEVICE_UID_TAG)
        addHelper("DU_BACKUP_MANAGER", sp)
    }
}
