package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import engine.Resource;

import util.ByteBufferUtil;

import bytes.ByteArrayResource;

import load.BaseAd;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull BaseAd options) {
    GifDrawable drawable = toTranscode.get();
    ByteBuffer byteBuffer = drawable.getBuffer();
    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
