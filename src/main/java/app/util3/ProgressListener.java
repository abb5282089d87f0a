/*
 * Single-method callback that receives progress as a percentage.
 */
package app.util3;

public interface ProgressListener {

    void onProgress(int percent);
}
