package app.decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import bitmap.BitmapResource;

import engine.Resource;

import pool.BitmapPool;

import source.ImageSource;

import load.MainThread2;

import load.Options;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from an {@link ImageSource}.
 */
public final class BitmapDecoder implements MainThread2<ImageSource, Bitmap> {

  private final BitmapPool bitmapPool;

  public BitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull ImageSource source, int width, int height,
                                 @NonNull Options options) {
    return BitmapResource.obtain(source.getBitmap(),bitmapPool);
  }

  @Override
  public boolean handles(@NonNull ImageSource source, @NonNull Options options) {
    return true;
  }
}
