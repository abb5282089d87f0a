/*
 * Checks under Robolectric with native graphics that ImageLoaderImpl, installed into QfqImageUtil,
 * does four things: it shows a decoded PNG in an ImageView, rounds corners for a radius, shows the
 * placeholder at once, and shows the error image when the file is missing. Each test writes a
 * solid-colour 100x100 PNG to a temporary folder and starts a load. It then polls the view's
 * drawable while draining the main looper until a real bitmap or a given resource appears, failing
 * after ten seconds. Glide's singleton is torn down after each test so that cached images and
 * state don't carry over.
 */
package ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.talrolor.promotion.R;
import vch.qqf.common.utils.QfqImageUtil;

/** Images load into views through QfqImageUtil and the ImageLoaderImpl the app hands it at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {

    /**
     * The folder and its files are deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ImageView imageView;

    @Before
    public void setUp() {
        // QfqImageUtil keeps the loader statically, so each test installs a fresh one before
        // loading.
        QfqImageUtil.init(new ImageLoaderImpl()); // as BaseApplication2 does at start
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        imageView = new ImageView(activity);
        // Sizes the view to match the 100x100 PNG, so pixel (50, 50) is its centre and (0, 0) is a
        // corner.
        activity.setContentView(imageView, new ViewGroup.LayoutParams(100, 100));
        // Drains pending main-thread work so the view is laid out before any load starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void anImageFileShowsInTheViewAndAMissingOneShowsTheErrorPlaceholder() throws Exception {
        QfqImageUtil.load(imageView, png(Color.BLUE).getPath(), 0, 0, 0, R.drawable.icon_default_tab);
        Bitmap shown = awaitBitmap();
        // Blue at the centre proves the file's pixels reached the view rather than a placeholder.
        assertEquals(Color.BLUE, shown.getPixel(50, 50));

        // The same view is reused, so this load replaces the first one and must end on the error
        // resource passed last.
        QfqImageUtil.load(imageView, new File(folder.getRoot(), "missing.png").getPath(), 0, 0, 0, R.drawable.icon_default_tab);
        awaitResource(R.drawable.icon_default_tab);
    }

    @Test
    public void aRadiusRoundsTheCornersOfTheLoadedImage() throws Exception {
        // Calls the loader directly because QfqImageUtil fixes the radius slot at 0. The 10 here
        // is the fifth argument.
        new ImageLoaderImpl().load(imageView, png(Color.BLUE).getPath(), 0, 0, 10, 0, 0);
        Bitmap shown = awaitBitmap();
        // A rounded corner leaves pixel (0, 0) fully transparent while the centre stays blue.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(Color.BLUE, shown.getPixel(50, 50));
    }

    @Test
    public void thePlaceholderShowsWhileLoadingAndTheErrorImageOnlyOnFailure() throws Exception {
        new ImageLoaderImpl().load(imageView, new File(folder.getRoot(), "missing.png").getPath(), 0, 0, 0,
                R.drawable.shape_default_img_bg, R.drawable.icon_default_tab);
        // Checked before any idling of the looper: the placeholder is set as the load starts,
        // while the error image needs the failed load to complete.
        assertEquals(R.drawable.shape_default_img_bg, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        awaitResource(R.drawable.icon_default_tab);
    }

    /**
     * png uses a fixed file name, and TemporaryFolder.newFile throws if the file already exists,
     * so png can run only once per test.
     */
    private File png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile("image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Bitmap awaitBitmap() throws InterruptedException {
        // a loaded picture, not a placeholder from the resources
        await(() -> imageView.getDrawable() instanceof BitmapDrawable
                && shadowOf(imageView.getDrawable()).getCreatedFromResId() <= 0);
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        return bitmap;
    }

    private void awaitResource(int resId) throws InterruptedException {
        // Matches the resource the drawable was created from, read through Robolectric's shadow.
        await(() -> imageView.getDrawable() != null
                && shadowOf(imageView.getDrawable()).getCreatedFromResId() == resId);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Uses a wall-clock deadline. Each pass drains the main looper so Glide's posted results
        // land, then sleeps 20 ms to let background decoding go on. Ten seconds without the
        // condition fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
