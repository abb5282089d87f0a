/*
 * Adapts a GifDecoder into a Glide ResourceDecoder that yields single frames: decode wraps the
 * decoder's current frame bitmap in a BitmapResource backed by the given pool, and handles accepts
 * every source.
 */
package app.decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from a {@link GifDecoder}.
 */
public final class BitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

  private final BitmapPool bitmapPool;

  public BitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  /**
   * Width, height and options are ignored, and which frame comes back depends on how far the
   * caller has moved the decoder. The pool receives the bitmap when the returned resource is
   * recycled.
   */
  @Override
  public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height,
                                 @NonNull Options options) {
    return BitmapResource.obtain(source.getNextFrame(),bitmapPool);
  }

  @Override
  public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
    return true;
  }
}
