/*
 * Stand-in for the PRDownloader library (not served by the registries), written from this app's
 * calls only. It really downloads: OkHttp fetches the url into dirPath/fileName, and progress,
 * completion and errors are told on the main thread.
 */
package com.downloader;

public class Progress {
    public final long currentBytes;
    /** The length the server gave, or -1 when it gave none. */
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
