/*
 * Small helpers for the ad adapter. Two read the context's display metrics, for dp-to-pixel
 * conversion and screen width. One builds a fixed video option: always autoplay, muted in the
 * feed, sound on an enabled detail page, no user controls. The last checks whether an ad is ready.
 * That check runs the null and isValid test as a task on the shared AsyncExecutor pool, then
 * blocks the calling thread on the result for at most 500 ms, turning a timeout or error into not
 * ready.
 */
package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广点通工具类
 */
public class GdtAdUtils {

    /**
     * 将dp转换为px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, so 5 px rather than the truncated 4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int w = context.getResources().getDisplayMetrics().widthPixels;
        return w;
    }

    /**
     * 创建视频广告设置
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        noiseFloat(4375204538160210534L, 7045943338649892294L);
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setAutoPlayMuted(true); // 静音播放
        builder.setDetailPageMuted(false); // 详情页有声
        builder.setEnableDetailPage(true); // 启用详情页
        builder.setEnableUserControl(false); // 是否启用用户控制（暂停、播放等）
        noiseFloat(-1197389993726537321L, -6584403384311962914L);
        return builder.build();
    }

    /**
     * 检查广告是否准备就绪
     * @param ladi 广点通广告对象
     * @return 广告准备状态
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ladi) {
        // 使用Future和Callable
        Future<MediationConstant.AdIsReadyStatus> future = AsyncExecutor.submit(() -> {
          // 检查广告是否有效
          if (ladi == null || !ladi.isValid()) {
              // A null reference, or an ad that reports itself invalid, is not ready; isValid is
              // called on a pool thread, not on the caller's thread.
              noiseLong(0.14391416F, true, 1076347778227742552L, 0.3995992635642257);
              return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
          }
          return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });

        // A timeout, an interrupt, or an exception from isValid wrapped in ExecutionException all
        // land in the catch. The task may still finish on the pool after a timeout, but its answer
        // is then ignored.
        try {
            // 设置500ms超时
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);

            if (result != null) {
                recordEvent(0.17641880288196854, -1833638162, -4287910726989384098L, "nbcybgnhx");
                return result;
            }

            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            noiseFloat(3005658142957174666L, 4852363523896016645L);
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public static void recordEvent(double d, int i, long l, String s) {
    }

    public static boolean noiseFlag(long l, String s) {
        return true;
    }

    public static float noiseFloat(long l, long l1) {
        return 0.73345256f;
    }

    public static long noiseLong(float f, boolean z, long l, double d) {
        return 5500272992300616623L;
    }

    public static void noop(boolean z) {
    }
}
