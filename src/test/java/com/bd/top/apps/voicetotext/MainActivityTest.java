/*
 * Checks the activity shell: it opens on Home with the six-language spinner shown and Delete All
 * hidden, and the bottom buttons swap the page and flip those two bar controls.
 */
package com.bd.top.apps.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnHomeAndSwitchesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The spinner and Delete All are looked up once and rechecked after each switch, so they
        // stay on the activity's bar and only their visibility follows the page.
        Spinner spinner = activity.findViewById(R.id.spinner);
        View allDelete = activity.findViewById(R.id.allDelete);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(6, spinner.getAdapter().getCount());
        assertEquals(View.GONE, allDelete.getVisibility());
        for (int id : new int[] {R.id.result, R.id.floatingActionButtonsay, R.id.floatingActionButtonClear,
                R.id.floatingActionButtonCopy, R.id.floatingActionButtonShare}) {
            assertNotNull(activity.findViewById(id));
        }

        activity.findViewById(R.id.historyButton).performClick();
        // Idling applies the committed fragment transaction before the new page's views are looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, allDelete.getVisibility());
        assertNotNull(activity.findViewById(R.id.list1));

        activity.findViewById(R.id.homeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, allDelete.getVisibility());
        assertNotNull(activity.findViewById(R.id.result));
    }
}
