/*
 * Receives progress percent, total bytes and total count updates, and supplies an update mode.
 */
package app.stats;

public interface StatsListener {

    void onProgressUpdate(int percent);

    void onBytesUpdate(long totalBytes);

    void onCountUpdate(int totalCount);

    int getUpdateMode();
}
