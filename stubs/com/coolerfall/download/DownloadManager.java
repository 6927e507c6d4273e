// Stand-in for coolerfall's DownloadManager (Android-HttpDownloadManager): downloads over HttpURLConnection on a small thread pool.
package com.coolerfall.download;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadManager {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final ThreadPoolExecutor executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
    }

    public static final class Builder {
        private int threadPoolSize = 3;

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(threadPoolSize);
        }
    }

    /** Queues the request and returns its id; the outcome arrives through its callback. */
    public int add(DownloadRequest request) {
        // Every call gets a fresh id. Unlike the library, which refuses a request that is already
        // downloading and returns -1, this stub queues it again.
        int id = NEXT_ID.getAndIncrement();
        executor.execute(() -> download(id, request));
        return id;
    }

    private void download(int id, DownloadRequest request) {
        DownloadCallback cb = request.callback;
        HttpURLConnection connection = null;
        try {
            File dir = new File(request.directory);
            if (!dir.isAbsolute()) dir = new File(Environment.getExternalStorageDirectory(), request.directory);
            String name = Uri.parse(request.url).getLastPathSegment();
            File target = new File(dir, name == null || name.isEmpty() ? "download_" + id : name);
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                post(() -> cb.onFailure(id, status, "HTTP " + status + " for " + request.url));
                return;
            }
            long total = connection.getContentLengthLong();
            post(() -> cb.onStart(id, total));
            if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            // Written beside the target and renamed at the end, so a half download never looks finished.
            File part = new File(dir, target.getName() + ".part");
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    long soFar = written;
                    // One progress post per buffer read, up to 16 KB each, whereas the library
                    // spaces its progress calls by a set interval.
                    post(() -> cb.onProgress(id, soFar, total));
                }
            }
            if (!part.renameTo(target)) throw new java.io.IOException("cannot write " + target);
            post(() -> cb.onSuccess(id, target.getAbsolutePath()));
        } catch (Exception e) {
            // Any failure is reported at once, whereas the library retries a failed download
            // before calling onFailure.
            post(() -> cb.onFailure(id, -1, e.toString()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
