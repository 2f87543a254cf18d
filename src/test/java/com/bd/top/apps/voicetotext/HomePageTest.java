/*
 * Exercises the Home page. The speak button builds a recognition request from the spinner's
 * language, and it falls back to messages when there is no recognizer or no network. The
 * recognizer's answer is shown and saved to history. Clear, copy and share on the text field are
 * checked too, and assertSharedText is reused by the History tests.
 */
package com.bd.top.apps.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private MainActivity activity;
    private EditText result;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        result = activity.findViewById(R.id.result);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent speak() {
        click(R.id.floatingActionButtonsay);
        // The request is taken from Robolectric's record of startActivityForResult, so the same
        // intent can be fed back later through receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void speakAsksForTheChosenLanguage() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        // Spinner position 2 maps to hi_IN, which the request must carry both as the language and
        // as the preference.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = speak();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("hi_IN", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("hi_IN", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("Say Something", request.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
    }

    @Test
    public void speakWithoutRecognizerSaysSo() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the intent, as on a device without a recognizer; the page must catch it and
        // show a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.floatingActionButtonsay);
        assertEquals("Oops ! Your device doesn't support Speech to Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakOfflineAsksForInternet() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so no activity may start, and a notice goes into
        // the result field.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.floatingActionButtonsay);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Needed Internet Connection\nPlease Connect Internet or WiFi Connection", result.getText().toString());
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recognizedTextIsShownAndSaved() {
        // A cancelled result with no data must leave the field empty and write nothing to history.
        shadowOf(activity).receiveResult(speak(), Activity.RESULT_CANCELED, null);
        assertEquals("", result.getText().toString());
        assertTrue(new HistoryDatabase(activity).getAllEntries().isEmpty());

        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello world", "yellow world")));
        // Only the first alternative is used, hello world and not yellow world, and exactly one
        // history row is saved.
        shadowOf(activity).receiveResult(speak(), Activity.RESULT_OK, data);
        assertEquals("hello world", result.getText().toString());
        List<HistoryEntry> saved = new HistoryDatabase(activity).getAllEntries();
        assertEquals(1, saved.size());
        assertEquals("hello world", saved.get(0).getText());
        // The date must match today's in dd/MM/yyyy form, and the time must be two-digit hour and
        // minute with an AM or PM suffix, as in 03:40:PM.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), saved.get(0).getDate());
        assertTrue(saved.get(0).getTime().matches("\\d\\d:\\d\\d:(AM|PM)"));
    }

    @Test
    public void clearCopyAndShareTheText() {
        result.setText("some words");
        click(R.id.floatingActionButtonCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("some words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast());

        click(R.id.floatingActionButtonShare);
        assertSharedText(shadowOf(activity).getNextStartedActivity(), "some words");

        click(R.id.floatingActionButtonClear);
        assertEquals("", result.getText().toString());
        assertEquals("Clear", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Share must be a chooser titled Share via that wraps a plain-text ACTION_SEND with the text
     * in EXTRA_TEXT.
     */
    static void assertSharedText(Intent chooser, String text) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
