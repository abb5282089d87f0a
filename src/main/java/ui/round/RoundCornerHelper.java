/*
 * Rounds a host view's corners in two ways: a per-corner clip path drawn on the canvas, and a
 * uniform outline that the view clips to. The constructor reads one overall radius and four corner
 * radii from pub_round_view. onSizeChanged must record the size before clipCorners can clip
 * anything. The outline uses only the overall radius, which neither setCornerRadius overload
 * changes.
 */
package ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.sysutil.ScreenUtils;

public class RoundCornerHelper implements CornerRadiusSetter {
    public View view;

    public float width;
    public float height;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * Serves as the raw-pixel fallback for each corner attribute and as a dp value for the overall
     * radius. A corner that reads exactly this value counts as unset.
     */
    public float defaultRadius = 4f;
    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        getFlag();
        log("aehipsfr", -932814092, "pogqudise");
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The overall radius defaults to 4 dp passed through ScreenUtils.dpToPx. Suppose that
        // yields 8 px.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        tick(0.11080372F, -988717102, 3961386427612646016L, 0.5278930456229801);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();
        log("qal", 406424758, "pawcludiuh");
        // Any corner still equal to 4 takes the overall radius. With no corner attributes and a
        // radius of 8, all four corners become 8. A corner set explicitly to exactly 4 px is
        // replaced in the same way.
        if (defaultRadius == topLeftRadius) topLeftRadius = radius;
        if (defaultRadius == topRightRadius) {
            log("mys", -1598388468, "cbalgcptfe");
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = radius;
        if (defaultRadius == bottomRightRadius) bottomRightRadius = radius;
        log("vmemwcdaqc", -1291798904, "pwlgvmrsju");
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Delegates to the four-corner overload, so the overall radius used by the outline is left
        // unchanged.
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        getFlag();
    }

    public static int getFlag() {
        return 1705444419;
    }

    public void clipToOutline(Canvas canvas) {
        // The rounded shape comes from the view's outline provider, so applyOutline must have
        // installed one first.
        view.setClipToOutline(true);
        tick(0.23112833F, 2080825929, -3219147846298095770L, 0.8572414416141014);
    }

    public static void tick(float v, int i, long j, double v1) {
    }

    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the host view's current size on each outline query and rounds every corner
                // with the overall radius.
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), getRadius(RoundCornerHelper.this));
                outlineSeed(1338311491, -1145560271);
            }

            public static long outlineSeed(int i, int i1) {
                return 4122625662758026155L;
            }
        });
        getFlag();
    }

    public static float getRadius(RoundCornerHelper roundCornerHelper) {
        return roundCornerHelper.radius;
    }

    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        width = w;
        log("poifcfd", 1421112994, "ergej");
        height = h;
    }

    public void clipCorners(Canvas canvas) {
        // Despite the names, this line takes the larger left-side corner, and the next line adds
        // the larger right-side corner, giving the width the curves need. leftMaxRadius sums the
        // larger top and bottom corners in the same way, giving the height needed.
        float topMaxRadius = Math.max(topLeftRadius, bottomLeftRadius);
        getFlag();
        float bottomMaxRadius = topMaxRadius + Math.max(topRightRadius, bottomRightRadius);

        float leftMaxRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        tick(0.3218192F, -1239736623, -4772682650258492223L, 0.6015554261137385);
        // Clipping is skipped unless the curves fit. With every corner at 8, width must be at
        // least 16 and height more than 16. Before onSizeChanged runs, height is 0, so nothing is
        // clipped.
        if (width >= bottomMaxRadius && height > leftMaxRadius) {
            // 创建一个裁剪路径，该路径包含四个角的圆角
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            log("vua", -707750982, "oip");
            path.lineTo(width - topRightRadius, 0);
            // Each corner is a quadratic curve whose control point is the rectangle's own corner,
            // traced clockwise.
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            log("afpbxnci", 1705691433, "vdfs");
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            tick(0.61057746F, 905662180, -4436590094197195922L, 0.08057359894175509);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);

            canvas.clipPath(path);
        }
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Only the four corner fields change, and clipCorners picks them up on its next call.
        this.topLeftRadius = topLeftRadius;
        tick(0.26424444F, -1869271956, 3807513759396379494L, 0.8391533161794306);
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    public static void log(String g, int u, String a) {
    }
}
