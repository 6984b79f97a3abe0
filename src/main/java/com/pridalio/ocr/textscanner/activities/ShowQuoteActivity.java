/*
 * Shows an OCR-scanned text from the launching intent in an editable field, with back, copy, share
 * and edit/save actions, and hosts an adaptive banner ad. onCreate reads the "scanText", "text"
 * and "id" extras into fields, points the four buttons at onClick and assigns db. The edit button
 * keeps its mode in its own label: "Edit" unlocks the field, and any other label saves. Saving
 * starts UpdateQuoteTask, which binds the edited text, the quote, the current date and time and
 * the id into one statement off the UI thread, then shows a toast and leaves the screen. The ad
 * view is paused, resumed and destroyed along with the activity.
 */
package com.pridalio.ocr.textscanner.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.media.notes.NoteDao;
import app.media.notes.OcrNoteDaoImpl;
import app.ui.listeners.ShowQuoteAdListener;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pridalio.ocr.textscanner.R;
import com.pridalio.ocr.textscanner.models.AppDatabase;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;

public class ShowQuoteActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * textView is the EditText that copy, share and save all read from, so each action sees the
     * current, possibly edited, text.
     */
    public TextView copyButton, shareButton, editButton;
    public EditText textView;
    public AppDatabase db;
    public AdView mAdView;
    /**
     * scanText fills the field, while quote is never shown and is only passed through unchanged as
     * the second bound value of the update.
     */
    public String scanText, quote;
    /**
     * Row id for the update; it is 0 when the launching intent has no "id" extra.
     */
    public int id;
    public LinearLayout bannerContainer;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                onBackPressed();
                break;

            case R.id.tv_copy:
                String editTextValue = textView.getText().toString();

                // Copies the field's current text with an empty clip label and confirms with a
                // short toast.
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", editTextValue);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied :)", Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_edit:
                // matches("Edit") needs the whole label to equal "Edit", so "Save" or any other
                // text falls to the save branch.
                if (editButton.getText().toString().matches("Edit")) {
                    editButton.setText("Save");
                    textView.setFocusable(true);
                    textView.setFocusableInTouchMode(true);
                    textView.setCursorVisible(true);
                } else {

                    // The text is read here on the UI thread, so later typing cannot reach the
                    // running task.
                    new UpdateQuoteTask(ShowQuoteActivity.this, textView.getText().toString())
                            .execute();
                    // The field is locked again at once, without waiting for the task to finish.
                    editButton.setText("Edit");
                    textView.setFocusable(false);
                    textView.setFocusableInTouchMode(false);
                    textView.setCursorVisible(false);
                }

                break;

            case R.id.tv_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject is a fixed string; only EXTRA_TEXT carries the field's content.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        textView.getText().toString());
                startActivity(Intent.createChooser(sendIntent, "Share"));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_show_quote);

        bannerContainer = findViewById(R.id.bannerContainer);
        mAdView = findViewById(R.id.adView);

        scanText = getIntent().getStringExtra("scanText");
        quote = getIntent().getStringExtra("text");
        // A missing extra yields 0, and that value is logged under the tag "IDDD".
        id = getIntent().getIntExtra("id", 0);
        Log.i("IDDD", String.valueOf(id));
        textView = findViewById(R.id.scan_text);
        copyButton = findViewById(R.id.tv_copy);
        shareButton = findViewById(R.id.tv_share);
        editButton = findViewById(R.id.tv_edit);
        View backButton = findViewById(R.id.v_back);

        // The field starts with scanText, not with quote.
        textView.setText(scanText);
        editButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        db = (AppDatabase) k.i.U(getApplicationContext(), AppDatabase.class, "database-name").b();

        mAdView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The dp width is the pixel width divided by density, truncated by the cast; for example,
        // 1080 px at density 2.75 gives 392.7, which becomes 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Ad size for the screen width in dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Size and unit id are set before loadAd, which an AdView needs before it can request an
        // ad.
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(getString(R.string.banner_id));

        bannerContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new ShowQuoteAdListener(this));

    }

    /**
     * Inner class: it reads quote and id straight from the enclosing activity and reaches db
     * through activityRef.
     */
    @SuppressLint("StaticFieldLeak")
    public class UpdateQuoteTask extends AsyncTask<Void, Void, Boolean> {
        public String editedText_s;
        public WeakReference<ShowQuoteActivity> activityRef;

        public UpdateQuoteTask(ShowQuoteActivity context, String editedText) {
            activityRef = new WeakReference<>(context);
            editedText_s = editedText;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // Date and time use the default locale's formats and are taken when the task runs, not
            // when Save is tapped.
            String date = DateFormat.getDateInstance().format(new Date());

            String timeStamp = DateFormat.getTimeInstance().format(new Date());

            NoteDao noteDao = activityRef.get().db.noteDao();

            // Update the note row (by id) with the edited text, quote, date and time
            OcrNoteDaoImpl noteDaoImpl = (OcrNoteDaoImpl) noteDao;
            noteDaoImpl.database.b();
            b.r.a.f.f_2 statement = noteDaoImpl.updateStatement.a();
            // A null value is bound as SQL NULL, not as a string; positions 1 to 4 each follow the
            // same pattern.
            if (editedText_s == null) {
                statement.b.bindNull(1);
            } else {
                statement.b.bindString(1, editedText_s);
            }
            if (quote == null) {
                statement.b.bindNull(2);
            } else {
                statement.b.bindString(2, quote);
            }
            if (date == null) {
                statement.b.bindNull(3);
            } else {
                statement.b.bindString(3, date);
            }
            if (timeStamp == null) {
                statement.b.bindNull(4);
            } else {
                statement.b.bindString(4, timeStamp);
            }
            // The int id is widened to long and bound last, at position 5.
            statement.b.bindLong(5, (long) id);
            noteDaoImpl.database.c();
            // The finally block runs whether or not the statement call throws.
            try {
                statement.a();
                noteDaoImpl.database.l();
            } finally {
                noteDaoImpl.database.g();
                b.p.k sharedStatement = noteDaoImpl.updateStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a.set(false);
                }
            }
            // Always true, so onPostExecute's branch runs whenever doInBackground returns
            // normally.
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // After the toast, onBackPressed leaves the screen, so a save ends the visit.
            if (result) {
                Toast.makeText(ShowQuoteActivity.this, "Data updated", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Null check before the ad view is destroyed; super.onDestroy runs afterwards.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, mirroring onResume, which resumes it after
        // super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

}
