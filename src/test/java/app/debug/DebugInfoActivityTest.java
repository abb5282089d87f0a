package app.debug;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.R;

/**
 * The debug screen opens behind a password; the hash it compares with is hidden, so no password
 * opens it in this build.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {

    @Test
    public void asksForThePasswordAndRefusesAWrongOne() {
        DebugInfoActivity screen = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        EditText password = screen.findViewById(R.id.edit_pwd);
        assertEquals(View.VISIBLE, password.getVisibility());

        password.setText("123456");
        screen.findViewById(R.id.btn_positive).performClick();

        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_positive).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
