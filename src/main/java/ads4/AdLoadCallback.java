/*
 * Single callback that hands the implementer a non-null CacheListener.
 */
package ads4;

import androidx.annotation.NonNull;

import ads4.AdCache.CacheListener;

public interface AdLoadCallback {
 void onAdResult(@NonNull CacheListener config);
}
