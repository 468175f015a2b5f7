/*
 * Stand-in for the PRDownloader library (not served by the registries), written from this app's
 * calls only. It really downloads: OkHttp fetches the url into dirPath/fileName, and progress,
 * completion and errors are told on the main thread.
 */
package com.downloader;

/** Why a download failed: the connection, or an answer that was not a success. */
public class Error {
    private final Exception cause;

    Error(Exception cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause.toString();
    }
}
