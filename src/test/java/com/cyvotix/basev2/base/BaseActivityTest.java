/*
 * Opens AboutActivity through AppServer under Robolectric and checks the base activity's toolbar:
 * the title view holds the screen's title, and a click on the left icon finishes the screen.
 */
package com.cyvotix.basev2.base;

import android.widget.TextView;

import com.cyvotix.basev2.R;
import com.cyvotix.lib_account.view.AboutActivity;
import com.cyvotix.lspowerpile.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void toolBarShowsTheTitleAndItsBackArrowFinishesTheScreen() {
        AboutActivity about = AppServer.open(AboutActivity.class, null);
        assertEquals("关于", ((TextView) about.findViewById(R.id.tool_bar_title)).getText().toString());
        AppServer.click(about, R.id.tool_bar_iv_left);
        // isFinishing is true as soon as finish() was called, before the activity is destroyed.
        assertTrue(about.isFinishing());
    }
}
