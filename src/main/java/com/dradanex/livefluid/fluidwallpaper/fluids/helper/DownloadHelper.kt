package com.dradanex.livefluid.fluidwallpaper.fluids.helper

import b2.l

import fm.f0_2

import j7.b_2
import j7.g_2

import k5.i_2
import k5.u_2

import java.io.File

import ll.h_2

class DownloadHelper {
    companion object {
        /**
         * onComplete gets a File at the path reported on success. onError has no arguments.
         */
        fun downLoadFileWithFetch(
            directory: String,
            url: String,
            onComplete: (File) -> Unit,
            onError: () -> Unit
        ) {
            try {
                val fetch :g_2 =
                    g_2(l(0.toByte(), 10).apply {
                        this.b = 3
                        this.d = j7.k.a
                        this.c = u_2(null as f0_2?)
                        this.b = 3
                    })
                // Relative paths are resolved against the default host
                val billingUrl = if (h_2.X("http", url) || h_2.X("https", url)) {
                    url
                } else {
                    "https://files.example/$url"
                }

                val request : i_2 =
                    i_2().apply {
                        this.c = j7.l.NORMAL
                        this.d = j7.a_2.a
                        this.j(billingUrl)
                        this.b = directory
                        this.d = object : b_2 {
                            // Each failure calls onError and then starts the same download again
                            // with no limit, so onError can fire many times.
                            override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {
                                onError.invoke()
                                downLoadFileWithFetch(directory, url, onComplete, onError)
                            }

                            override fun onSuccess(downloadId: Int, filepath: String) {
                                onComplete(File(filepath))
                            }

                            override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}

                            override fun onRetry(downloadId: Int) {}

                            override fun onStart(downloadId: Int, totalBytes: Long) {}
                        }
                    }
                // Enqueues the request; results arrive only through the listener above.
                fetch.a(j7.h_2(request))
            } catch (e: Exception) {
                e.printStackTrace()
                downLoadFileWithFetch(directory, url, onComplete, onError)
            }
        }
    }
}
