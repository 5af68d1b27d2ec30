/*
 * Downloads a remote file through a Firebase-instrumented HTTP connection and streams it into a
 * target file that SMTDownloaderUtility picks from the URL, type and inbox flag. Any failure is
 * logged rather than thrown, so callers only see a null path.
 */
package com.pritanor.android.mediadownloader

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pritanor.android.logger.SMTLogger
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class SMTFileDownloader(
    val context: Context,
    val url: String?,
    var type: String,
    val isForInbox: Boolean = false
) {
    private val TAG = SMTFileDownloader::class.java.simpleName

    /**
     * Downloads the file at [url] into internal storage and returns the saved file path,
     * or null if nothing was saved.
     */
    fun download(): String? {
        if (url != null) {
            var filePath: String? = null
            var urlConnection: HttpURLConnection? = null
            var inputStream: InputStream? = null

            try {
                // For a URL whose connection is not an HttpURLConnection, this cast throws, and
                // the catch turns that into a null result.
                urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                inputStream = urlConnection.inputStream
                // The target file is resolved only after the connection's input stream opens, so a
                // failed request never reaches file creation.
                val downloadFile = SMTDownloaderUtility.getDownloadFile(context, url, type, isForInbox)

                inputStream?.let {
                    filePath = SMTDownloaderUtility.saveFileToInternalStorage(it, downloadFile)
                }

            } catch (e: Exception) {
                SMTLogger.e(TAG, e.message.toString())
            } finally {
                // Cleanup runs on both success and failure and releases the connection and the
                // stream.
                try {
                    urlConnection?.disconnect()
                    inputStream?.close()
                } catch (e: Exception) {
                    SMTLogger.e(TAG, e.message.toString())
                }
            }
            // This is still null if any step before saving threw.
            return filePath
        }
        return null
    }
}
