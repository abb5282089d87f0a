/*
 * Writes the GifDrawable's underlying byte buffer straight to a file and reports success as a
 * boolean. The SOURCE encode strategy marks what is stored as the original data rather than a
 * transformed result.
 */
package app.decode;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * An encoder for writing the data from {@link com.bumptech.glide.load.resource.gif.GifDrawable} to
 * a {@link java.io.File}.
 */
public class GifFileEncoder implements ResourceEncoder<GifDrawable> {
  private static final String TAG = "GifEncoder";

  /**
   * Returns false only when writing throws an IOException; any other exception propagates to the
   * caller, and options are not read.
   */
  @Override
  public boolean encode(@NonNull Resource<GifDrawable> resource, @NonNull File file,
      @NonNull Options options) {
    GifDrawable drawable = resource.get();
    boolean success = false;

    try {
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      success = true;
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.WARN);
    }

    return success;
  }

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    return EncodeStrategy.SOURCE;
  }
}
