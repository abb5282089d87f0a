/*
 * Turns a decoded bitmap resource into an encoded byte array resource. It compresses the bitmap
 * with a set format and quality, then recycles the input resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  private final Bitmap.CompressFormat compressFormat;
  private final int quality;

  public BitmapBytesTranscoder() {
    // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress accepts.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = toTranscode.get();
    bitmap.compress(compressFormat, quality, os);
    // Recycling comes only after compress has written every byte into the stream. Recycling first
    // could release the bitmap while it is still being read.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
