/*
 * Shows one screen by setting its layout in onCreate after calling applyConfig, whose body is
 * empty.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qruubkvxn5Activity extends Activity
{
    public static void applyConfig(int index, double ratio, float scale)
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Has no side effect, since applyConfig does nothing.
        applyConfig(87949404, 0.5738913243007884, 0.5031227f);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_qruubkvxn5);
    }
}
