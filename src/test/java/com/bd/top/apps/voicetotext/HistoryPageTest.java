/*
 * Drives the History page through the real activity. Two results are saved before the page opens.
 * The tests then check their order and display, the copy and share buttons on each row, the Yes/No
 * confirmation behind Delete All, and the database's own ordering and clearing.
 */
package com.bd.top.apps.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryPageTest {
    private MainActivity activity;

    @Before
    public void openHistory() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows are written before History is clicked so that the page finds them when it loads
        // its list.
        HistoryDatabase database = new HistoryDatabase(activity);
        database.insertEntry(new HistoryEntry("first words", "01/12/2026", "09:15:AM"));
        database.insertEntry(new HistoryEntry("second words", "02/12/2026", "03:40:PM"));
        click(activity.findViewById(R.id.historyButton));
    }

    private void click(View view) {
        view.performClick();
        // Page switches go through a committed fragment transaction that runs later on the main
        // looper, so idling applies it before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // getChildAt indexes laid-out child views, not adapter items, and the tests only ask for
        // positions 0 and 1.
        return ((ListView) activity.findViewById(R.id.list1)).getChildAt(position);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedResultsNewestFirst() {
        // The database returns rows in insertion order (see the last test), so the later entry in
        // row 0 shows that the page reverses it and adds the Date: and Time: prefixes.
        assertEquals(2, ((ListView) activity.findViewById(R.id.list1)).getCount());
        assertEquals("second words", text(row(0), R.id.txtView1));
        assertEquals("Date: 02/12/2026", text(row(0), R.id.txtView2));
        assertEquals("Time: 03:40:PM", text(row(0), R.id.txtView3));
        assertEquals("first words", text(row(1), R.id.txtView1));
    }

    @Test
    public void rowCopiesAndSharesItsText() {
        // Row 1 is the older entry, so its copy button must put the first text on the clipboard,
        // while row 0's share carries the second.
        click(row(1).findViewById(R.id.floatingActionButtonCopy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(row(0).findViewById(R.id.floatingActionButtonShare));
        HomePageTest.assertSharedText(shadowOf(activity).getNextStartedActivity(), "second words");
    }

    @Test
    public void deleteAllAsksFirst() {
        click(activity.findViewById(R.id.allDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No", ((TextView) dialog.findViewById(R.id.no)).getText().toString());
        // No must close the dialog and leave both saved rows untouched.
        click(dialog.findViewById(R.id.no));
        assertFalse(dialog.isShowing());
        assertEquals(2, new HistoryDatabase(activity).getAllEntries().size());

        ListView before = activity.findViewById(R.id.list1);
        click(activity.findViewById(R.id.allDelete));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.yes)).getText().toString());
        click(dialog.findViewById(R.id.yes));
        assertFalse(dialog.isShowing());
        assertTrue(new HistoryDatabase(activity).getAllEntries().isEmpty());
        ListView after = activity.findViewById(R.id.list1);
        // Yes empties the table, and MainActivity.onConfirm then swaps in a new HistoryFragment,
        // so a different, empty ListView replaces the one captured before.
        assertNotSame(before, after);
        assertEquals(0, after.getCount());
    }

    @Test
    public void databaseKeepsRowsInInsertionOrderUntilCleared() {
        HistoryDatabase database = new HistoryDatabase(activity);
        database.insertEntry(new HistoryEntry("third words", "03/12/2026", "11:05:PM"));
        List<HistoryEntry> entries = database.getAllEntries();
        assertEquals(3, entries.size());
        assertEquals("first words", entries.get(0).getText());
        HistoryEntry last = entries.get(2);
        assertEquals("third words", last.getText());
        assertEquals("03/12/2026", last.getDate());
        assertEquals("11:05:PM", last.getTime());

        // After clearEntries, getAllEntries gives an empty list, not null.
        database.clearEntries();
        assertTrue(database.getAllEntries().isEmpty());
    }
}
