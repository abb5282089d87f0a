package app.image.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.SettingItem;

import engine.Resource;

import pool.BitmapPool;

import load.BaseAd;

import util.JsonParser;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  private final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  /** @deprecated Use {@link #BitmapDrawableTranscoder(Resources)} instead. */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool unused) {
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = JsonParser.wrap(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull BaseAd options) {
    return SettingItem.toDrawableResource(resources, toTranscode);
  }
}
