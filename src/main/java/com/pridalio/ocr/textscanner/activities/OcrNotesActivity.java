/*
 * Shows the saved notes whose note_quote matches the "text" extra, Notes or Quotes, under a title
 * of the same text, with an adaptive banner ad. The list is rebuilt on every onResume: a
 * background task queries the database and stores the result in the notes field, then sets a new
 * QuoteAdapter on the main thread. The banner is paused and destroyed along with the activity.
 */
package com.pridalio.ocr.textscanner.activities;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.notes.OcrNote;
import app.media.notes.OcrNoteDaoImpl;
import app.ui.listeners.OcrNotesAdListener;
import app.ui.quote.QuoteAdapter;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.pridalio.ocr.textscanner.R;
import com.pridalio.ocr.textscanner.models.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OcrNotesActivity extends AppCompatActivity {

    public com.google.android.gms.ads.AdView adView;
    public LinearLayout bannerContainer;
    public String listType;
    public View backButton;
    public TextView titleView;

    public RecyclerView notesList;

    public List<OcrNote> notes;
    public AppDatabase database;

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the banner with the activity stops its ad work while the screen is hidden.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ocr_notes);
        bannerContainer = findViewById(R.id.bannerContainer);
        listType = getIntent().getStringExtra("text");
        backButton = findViewById(R.id.v_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.tv_title);
        titleView.setText(listType);

        notesList = findViewById(R.id.rv_notes);
        notes = new ArrayList<>();
        // Built from the application context, so the database handle does not hold a reference to
        // this activity.
        database = (AppDatabase) k.i
                .U(getApplicationContext(), AppDatabase.class, "database-name")
                .b();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(OcrNotesActivity.this);
        notesList.setLayoutManager(layoutManager);
        adView = new com.google.android.gms.ads.AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        // Adaptive banner width is in dp: 1080 px at density 3.0 gives 360.
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.setAdUnitId(getString(R.string.banner_id));
        bannerContainer.addView(adView);
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new OcrNotesAdListener(OcrNotesActivity.this));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Runs on every resume, so notes saved on another screen show when the user comes back.
        new NotesLoadTask(OcrNotesActivity.this).execute();
    }

    /**
     * Inner class that reads and writes the outer fields listType and notes directly; the
     * annotation silences lint's StaticFieldLeak check.
     */
    @SuppressLint("StaticFieldLeak")
    public class NotesLoadTask extends AsyncTask {

        public WeakReference<OcrNotesActivity> activityRef;

        public NotesLoadTask(OcrNotesActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // matches is a full regex match, so only exactly "Notes" takes this branch, and any
            // other value searches for "Quotes".
            if (listType.matches("Notes")) {
                ((OcrNoteDaoImpl) activityRef.get().database.noteDao()).searchNotes("Notes");
                // The assignment happens on the background thread; onPostExecute reads notes
                // afterwards on the main thread.
                notes = ((OcrNoteDaoImpl) activityRef.get().database.noteDao()).searchNotes("Notes");
            } else {
                ((OcrNoteDaoImpl) activityRef.get().database.noteDao()).searchNotes("Quotes");
                notes = ((OcrNoteDaoImpl) activityRef.get().database.noteDao()).searchNotes("Quotes");
            }
            // Always true, so onPostExecute always installs an adapter.
            return true;
        }

        @Override
        public void onPostExecute(Object o) {
            if ((boolean) o) {
                // A fresh adapter replaces the previous one each time the task finishes.
                notesList.setAdapter(new QuoteAdapter(OcrNotesActivity.this, notes, listType));
            }
        }
    }
}
