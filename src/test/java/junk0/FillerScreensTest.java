/*
 * Walks the compiled classes under target/classes and keeps each path matching junk plus one
 * digit, then any path ending in Activity.class. Each match is turned into a class name and built
 * as an activity. The content view of each one must hold exactly one child, and that child must be
 * a plain FrameLayout. The count is pinned at 747, so an activity added to or dropped from the
 * build fails the test.
 */
package junk0;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every filler screen of junk0..junk9 opens and shows its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        Path root = Paths.get("target", "classes");
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.matches("junk\\d/.*Activity\\.class"))
                    .map(n -> n.replace('/', '.').replace(".class", ""))
                    .collect(Collectors.toList());
        }
        assertEquals(747, names.size());
        for (String name : names) {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the failure message, so a failing screen is named in the report.
            assertEquals(name, 1, content.getChildCount());
            assertEquals(name, FrameLayout.class, content.getChildAt(0).getClass());
        }
    }
}
