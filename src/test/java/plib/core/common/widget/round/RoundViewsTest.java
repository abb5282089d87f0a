/*
 * Builds the round widgets either by inflating app layouts or from Robolectric attribute sets.
 * Each is measured and laid out at an exact size, drawn into a bitmap, and then chosen pixels or
 * the outline are checked. NATIVE graphics mode makes drawing and clipping rasterise for real, so
 * pixel reads reflect the shapes. Radii are given in dp and compared in pixels through the display
 * density.
 */
package plib.core.common.widget.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.rounded.RoundedFrameLayout;
import plib.core.common.widget.toolbar.ToolbarView;
import cn.talrolor.promotion.R;

/** The round views read their corner and colour attributes and draw with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundViewsTest {

    /**
     * A plain Activity under a bare Application, used as the context for every view built here.
     */
    private Activity activity;
    private float density;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dp to px factor; for example, 8dp becomes 8 * density px in the outline check.
        density = activity.getResources().getDisplayMetrics().density;
    }

    @Test
    public void roundViewsInflateWithTheirAttributesAndDrawTheirCornersAndColours() {
        // the check-in page's ad container, app:corner_radius="8dp"
        ViewGroup page = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.activity_qfq_check_in_3, null);
        RoundedFrameLayout adContainer = page.findViewById(R.id.ad_container);
        draw(adContainer, 200, 100);
        Outline outline = new Outline();
        // The outline provider is asked directly after the draw has laid the view out. Its radius
        // is in pixels.
        adContainer.getOutlineProvider().getOutline(adContainer, outline);
        assertTrue(adContainer.getClipToOutline());
        assertEquals(8 * density, outline.getRadius(), 0.01f);

        // the settings page's title bar takes its title and colour from the layout
        ViewGroup settings = (ViewGroup) LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme))
                .inflate(R.layout.pub_main_activity_user_setting_v2, null);
        // The layout is inflated through an AppTheme wrapper so its theme attributes resolve. The
        // title and its 0xFF333333 colour come from the layout.
        ToolbarView toolbar = settings.findViewById(R.id.view_toolbar);
        assertEquals("设置", toolbar.getTitleTv().getText().toString());
        assertEquals(0xFF333333, toolbar.getTitleTv().getCurrentTextColor());

        // a text view with a radius and a solid colour paints a rounded background
        RoundTextView label = new RoundTextView(activity, attributes()
                .addAttribute(R.attr.pubRadius, "10dp")
                .addAttribute(R.attr.solidColor, "#FF0000")
                .build());
        // Pixel (0,0) lies outside the 10dp arc and stays transparent, while the centre (50,30) is
        // filled red.
        Bitmap drawn = draw(label, 100, 60);
        assertEquals(Color.TRANSPARENT, drawn.getPixel(0, 0));
        assertEquals(Color.RED, drawn.getPixel(50, 30));

        // an image view clips its picture to the corners
        RoundImageView image = new RoundImageView(activity, attributes()
                .addAttribute(R.attr.pubRadius, "10dp")
                .build());
        image.setImageDrawable(new ColorDrawable(Color.BLUE));
        drawn = draw(image, 100, 100);
        // Pixel (1,1) falls inside the 10dp corner cut, so its alpha is 0. The centre keeps the
        // drawable's blue.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
        assertEquals(Color.BLUE, drawn.getPixel(50, 50));
    }

    @Test
    public void cornersLeftAtTheirDefaultTakeTheRadiusAndViewsTooSmallForThemStaySquare() {
        // the top-left corner is set to 0 and stays square; the other three take pubRadius
        RoundImageView image = new RoundImageView(activity, attributes()
                .addAttribute(R.attr.pubRadius, "20dp")
                .addAttribute(R.attr.pubTopLeftRadius, "0dp")
                .build());
        image.setImageDrawable(new ColorDrawable(Color.BLUE));
        // The top-left corner set to 0dp keeps (0,0) blue. The top-right and bottom-right corner
        // pixels take the 20dp radius and are clipped.
        Bitmap drawn = draw(image, 200, 200);
        assertEquals(Color.BLUE, drawn.getPixel(0, 0));
        assertEquals(0, Color.alpha(drawn.getPixel(199, 0)));
        assertEquals(0, Color.alpha(drawn.getPixel(199, 199)));

        // corners that together are taller than the view are not clipped at all
        RoundImageView small = new RoundImageView(activity, attributes()
                .addAttribute(R.attr.pubRadius, "20dp")
                .build());
        small.setImageDrawable(new ColorDrawable(Color.BLUE));
        // The height is 30dp, less than two 20dp radii (40dp), so no corner is clipped and (0,0)
        // stays blue.
        drawn = draw(small, 200, (int) (30 * density));
        assertEquals(Color.BLUE, drawn.getPixel(0, 0));
    }

    @Test
    public void aUniformRadiusOverridesPerCornerRadiiAndASolidColourOverridesAGradient() {
        RoundFrameLayout layout = new RoundFrameLayout(activity, attributes()
                .addAttribute(R.attr.pubRadius, "10dp")
                .addAttribute(R.attr.pubTopLeftRadius, "0dp")
                .addAttribute(R.attr.solidColor, "#00FF00")
                .addAttribute(android.R.attr.startColor, "#FF0000")
                .addAttribute(android.R.attr.endColor, "#0000FF")
                .build());
        // pubRadius overrides the 0dp top-left, so (0,0) is transparent. (2,50) on the left edge
        // reads green, not the gradient's red start, so the solid colour replaces the gradient.
        Bitmap drawn = draw(layout, 100, 100);
        assertEquals(Color.TRANSPARENT, drawn.getPixel(0, 0));
        assertEquals(Color.GREEN, drawn.getPixel(50, 50));
        assertEquals(Color.GREEN, drawn.getPixel(2, 50));
    }

    /**
     * A short alias for Robolectric's attribute-set builder; each call starts an empty set.
     */
    private static org.robolectric.android.AttributeSetBuilder attributes() {
        return Robolectric.buildAttributeSet();
    }

    /**
     * Measures exactly to the given size, lays out at the origin, and draws onto a new ARGB_8888
     * bitmap. That bitmap starts fully transparent, so any pixel left undrawn reads as 0.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
