/*
 * Turns an InputStream of GIF data into a GifDrawable resource. handles first checks that
 * animation is not disabled and that the stream's header parses as GIF. decode then copies the
 * whole stream into memory, wraps it in a ByteBuffer and passes it, with the same size and
 * options, to the ByteBuffer decoder.
 */
package app.decode;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;

/**
 * A simple decoder that reads the full incoming {@link InputStream} to a byte array and then passes
 * the buffer to a wrapped decoder.
 */
@SuppressWarnings("resource")
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private static final String TAG = "StreamGifDecoder";
  /**
   * Header parsers that ImageHeaderParserUtils uses to classify the stream in handles.
   */
  private final List<ImageHeaderParser> parsers;
  private final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
  private final ArrayPool byteArrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers,
                          ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.byteArrayPool = arrayPool;
  }

  /**
   * Reads until end of stream in chunks of at most 16384 bytes, so a 40,000-byte stream needs at
   * least three reads. An empty stream gives an empty array and any IOException gives null. The
   * stream is not closed here.
   */
  private static byte[] inputStreamToBytes(InputStream is) {
    final int bufferSize = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
    try {
      int nRead;
      byte[] data = new byte[bufferSize];
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.WARN);
      return null;
    }
    return buffer.toByteArray();
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    // A read failure comes back as a null resource rather than a thrown IOException.
    byte[] data = inputStreamToBytes(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * The animation check comes first, so when DISABLE_ANIMATION is set the header is never read.
   */
  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
    return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(parsers, source, byteArrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }
}
