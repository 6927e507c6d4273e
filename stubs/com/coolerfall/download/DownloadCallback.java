// Stand-in for coolerfall's DownloadCallback (Android-HttpDownloadManager): download events, on the main thread.
package com.coolerfall.download;

public interface DownloadCallback {
    void onStart(int downloadId, long totalBytes);

    void onProgress(int downloadId, long bytesWritten, long totalBytes);

    void onSuccess(int downloadId, String filepath);

    void onFailure(int downloadId, int statusCode, String errMsg);
}
