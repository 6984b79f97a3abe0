/*
 * Robolectric tests for the notes list and the single-note screen. store() writes a note through
 * the DAO's insertion adapter, the same way the scan screen's Save does. image() writes a 40 by 30
 * JPEG to the cache, list() forces a layout so the RecyclerView creates rows, and row() reads one
 * row's text. The @Before hook runs AsyncTask work on the calling thread, and idle() then runs the
 * results posted to the main looper. Each test stores its notes first and then opens the screen,
 * because the list shows what is stored when it loads and when it resumes.
 */
package com.pridalio.ocr.textscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.notes.OcrNote;
import app.media.notes.OcrNoteDaoImpl;

import com.google.android.gms.ads.AdView;
import com.pridalio.ocr.textscanner.R;
import com.pridalio.ocr.textscanner.models.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Before
    public void runTasksInline() {
        // AsyncTask background work now runs on the thread that calls execute, so database reads
        // finish before the next line, and their results wait on the main looper until idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Stores a note as the scan screen's Save does. */
    static void store(OcrNote note) {
        // The screens must see these rows, so the context, the AppDatabase class and
        // "database-name" passed here have to match what the app uses.
        OcrNoteDaoImpl dao = (OcrNoteDaoImpl) b.b.k.k.i.U(RuntimeEnvironment.getApplication(), AppDatabase.class, "database-name").b().noteDao();
        b.r.a.f.f_2 statement = dao.insertionAdapter.a();
        dao.insertionAdapter.d(statement, note);
        statement.c.executeInsert();
        dao.insertionAdapter.c(statement);
    }

    static String image() throws IOException {
        // Every call overwrites the same scan.jpg, so all notes in one test point at one file
        // holding the latest 40 by 30 image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getPath();
    }

    static RecyclerView list(OcrNotesActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_notes);
        // Without measure and layout the RecyclerView has no size and creates no row views, so
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        return list;
    }

    static String row(RecyclerView list, int position, int view) {
        // position is a child index, which matches the adapter position only while the list is
        // unscrolled, as it is in these short lists.
        return ((TextView) list.getChildAt(position).findViewById(view)).getText().toString();
    }

    @Test
    public void listShowsItsCategoryNewestOnReturnAndBackGoesBack() throws IOException {
        // One Notes row and one Quotes row, so the count of 1 below shows the list is limited to
        // the category in the "text" extra.
        store(new OcrNote("Dec 1, 2026", "10:00:00 AM", image(), "Notes", "first note"));
        store(new OcrNote("Dec 1, 2026", "10:05:00 AM", image(), "Quotes", "a quote"));
        ActivityController<OcrNotesActivity> controller = Robolectric.buildActivity(OcrNotesActivity.class,
                new Intent().putExtra("text", "Notes")).setup();
        idle();
        OcrNotesActivity screen = controller.get();
        RecyclerView list = list(screen);

        assertEquals("Notes", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("first note", row(list, 0, R.id.tv_quote));
        // The row shows the date and time on two lines, joined by a newline.
        assertEquals("Dec 1, 2026\n10:00:00 AM", row(list, 0, R.id.tv_dt_time));
        ImageView image = list.getChildAt(0).findViewById(R.id.img_show);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // The banner stays INVISIBLE until its ad arrives; deliver() makes it VISIBLE.
        assertEquals(View.INVISIBLE, screen.bannerContainer.getVisibility());

        ((AdView) screen.bannerContainer.getChildAt(0)).deliver();
        assertEquals(View.VISIBLE, screen.bannerContainer.getVisibility());

        // A note stored while the screen is paused appears after resume, so the list is reloaded
        // on resume and not only when the screen is created.
        controller.pause();
        store(new OcrNote("Dec 2, 2026", "9:00:00 AM", image(), "Notes", "second note"));
        controller.resume();
        idle();
        assertEquals(2, list(screen).getAdapter().getItemCount());

        screen.findViewById(R.id.v_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noteIsCopiedSharedAndEditedIntoItsRow() throws IOException {
        store(new OcrNote("Dec 1, 2026", "10:00:00 AM", image(), "Quotes", "old text"));
        OcrNotesActivity notes = Robolectric.buildActivity(OcrNotesActivity.class,
                new Intent().putExtra("text", "Quotes")).setup().get();
        idle();
        // Clicking a row starts the single-note screen; its intent is captured and used to build
        // that screen with the note's data.
        list(notes).getChildAt(0).performClick();
        Intent open = shadowOf(notes).getNextStartedActivity();
        ShowQuoteActivity note = Robolectric.buildActivity(ShowQuoteActivity.class, open).setup().get();
        idle();
        TextView text = note.findViewById(R.id.scan_text);
        assertEquals("old text", text.getText().toString());
        assertEquals(View.INVISIBLE, note.bannerContainer.getVisibility());

        note.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) note.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("old text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied :)", ShadowToast.getTextOfLatestToast());

        note.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(note).getNextStartedActivity();
        // Share starts a chooser that wraps the ACTION_SEND intent carrying the note's text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("old text", send.getStringExtra(Intent.EXTRA_TEXT));

        TextView edit = note.findViewById(R.id.tv_edit);
        assertTrue(!text.isFocusable());
        // The first click on edit makes the text focusable and relabels the button Save; the
        // second click stores the edited text.
        edit.performClick();
        assertEquals("Save", edit.getText().toString());
        assertTrue(text.isFocusable());
        text.setText("new text");
        edit.performClick();
        idle();

        assertEquals("Data updated", ShadowToast.getTextOfLatestToast());
        // The save finishes the note screen and toasts "Data updated".
        assertTrue(note.isFinishing());
        OcrNotesActivity again = Robolectric.buildActivity(OcrNotesActivity.class,
                new Intent().putExtra("text", "Quotes")).setup().get();
        idle();
        RecyclerView list = list(again);
        // Still one row, now showing the new text, so editing updates the stored note instead of
        // adding another.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("new text", row(list, 0, R.id.tv_quote));
        assertNotNull(row(list, 0, R.id.tv_dt_time));
    }
}
