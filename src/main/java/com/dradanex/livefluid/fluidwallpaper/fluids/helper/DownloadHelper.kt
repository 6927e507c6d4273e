package com.dradanex.livefluid.fluidwallpaper.fluids.helper

import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp

import java.io.File

class DownloadHelper {
    companion object {
        private val sharedManager: DownloadManager by lazy {
            DownloadManager.Builder().threadPoolSize(3).build()
        }

        /**
         * onComplete gets a File at the path reported on success. onError has no arguments and
         * fires once, when the last of the retries has failed too.
         */
        fun downLoadFileWithFetch(
            directory: String,
            url: String,
            onComplete: (File) -> Unit,
            onError: () -> Unit,
            retries: Int = 2
        ) {
            try {
                // Relative paths are resolved against the media server
                val downloadUrl = if (url.startsWith("http") || url.startsWith("https")) {
                    url
                } else {
                    "${DataApp.serverUrl}$url"
                }

                val request: DownloadRequest =
                    DownloadRequest.Builder().url(downloadUrl).relativeDirectory(directory)
                        .downloadCallback(object : DownloadCallback {
                            // A failure starts the same download again while retries are left.
                            override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {
                                if (retries > 0) downLoadFileWithFetch(directory, url, onComplete, onError, retries - 1)
                                else onError.invoke()
                            }

                            override fun onSuccess(downloadId: Int, filepath: String) {
                                onComplete(File(filepath))
                            }

                            override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}

                            override fun onStart(downloadId: Int, totalBytes: Long) {}
                        }).build()
                // Enqueues the request; results arrive only through the listener above.
                sharedManager.add(request)
            } catch (e: Exception) {
                e.printStackTrace()
                onError.invoke()
            }
        }
    }
}
