package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.BaseAd;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull BaseAd options) {
    return toTranscode;
  }
}
