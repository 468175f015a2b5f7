/*
 * Stand-in for the PRDownloader library (not served by the registries), written from this app's
 * calls only. It really downloads: OkHttp fetches the url into dirPath/fileName, and progress,
 * completion and errors are told on the main thread.
 */
package com.downloader;

/** A failed download: the connection failed, or the answer was not a success. */
public class Error {

    Error() {
    }
}
