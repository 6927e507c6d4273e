// Stand-in for coolerfall's DownloadRequest (Android-HttpDownloadManager): what to fetch and where to put it.
package com.coolerfall.download;

public final class DownloadRequest {
    final String url;
    final String directory;
    final DownloadCallback callback;

    private DownloadRequest(Builder builder) {
        url = builder.url;
        directory = builder.directory;
        callback = builder.callback;
    }

    public static final class Builder {
        private String url;
        private String directory = "";
        private DownloadCallback callback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Folder to save into: an absolute path, or one relative to the external storage root. */
        public Builder relativeDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder downloadCallback(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
