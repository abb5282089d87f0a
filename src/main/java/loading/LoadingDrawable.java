package loading;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.LinearInterpolator;

/**
 * The loading spinner of the web pages: the given drawable turning round while started.
 */
public class LoadingDrawable extends RotateDrawable implements Animatable {

    private final ValueAnimator animator;

    public LoadingDrawable(Resources resources, int drawableRes) {
        setDrawable(resources.getDrawable(drawableRes, null));
        setFromDegrees(0f);
        setToDegrees(360f);
        animator = ValueAnimator.ofInt(0, 10000);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setLevel((int) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
