/*
 * Robolectric tests for the image scan screen: picking from the gallery, loading a document with
 * no file path, cancelling, camera photos with an EXIF orientation, rotating, dragging corners,
 * zooming, and reading with its save and failure paths. DecodingMedia makes MediaStore's getBitmap
 * decode the uri's stream, and Documents serves cache files by name and refuses every write. The
 * helpers build white test pages, save them to the cache, answer the picker the screen starts on
 * creation, build corner maps, count gallery rows and send synthetic touches and pinches.
 * AsyncTasks run inline, and idle() runs the UI work they post.
 */
package com.pridalio.ocr.textscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;

import app.media.notes.OcrNote;
import app.media.notes.OcrNoteDaoImpl;

import c.c.b.b.i.j.m;
import c.c.b.b.i.j.n;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.pridalio.ocr.textscanner.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanTest.DecodingMedia.class)
public class ScanTest {

    /** The host's part: the gallery's getBitmap decodes the uri's stream as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding; BitmapFactory.decodeStream returns null for
            // data it cannot decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * A document store: its rows name their file but give no "_data" path, and it takes no new
     * files, as a full gallery does.
     */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the projection and selection: every query returns one row with only a
            // display name, the uri's last path segment.
            MatrixCursor rows = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            rows.addRow(new Object[] {uri.getLastPathSegment()});
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any mode other than "r" fails, so every attempt to write into this store throws
            // FileNotFoundException.
            if (!mode.equals("r")) {
                throw new FileNotFoundException("No space left");
            }
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Hands back a new uri without storing anything, so the insert itself succeeds and the
            // write into that uri fails in openFile.
            return Uri.withAppendedPath(uri, "new.jpg");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void runTasksInline() {
        // Same inline executor as the other screen tests, so recognition and saving finish inside
        // the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Bitmap page(int width, int height) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A white page with nothing on it unless a test draws there.
        image.eraseColor(Color.WHITE);
        return image;
    }

    static Bitmap textPage() {
        Bitmap image = page(320, 200);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(36);
        // Two lines of 36 px text at baselines 70 and 140; the read test expects them back as
        // "HELLO WORLD\nSCAN TEXT".
        new Canvas(image).drawText("HELLO WORLD", 20, 70, paint);
        new Canvas(image).drawText("SCAN TEXT", 20, 140, paint);
        return image;
    }

    static File save(Bitmap image, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file name picks the format; PNG ignores the quality value of 95.
            image.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Opens a gallery scan and answers the picker with the image, as the device's gallery would. */
    static ShowImageScanActivity pick(Bitmap image) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "pick.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Adds a real gallery row and writes the PNG into it, so the picked uri resolves to image
        // data when the screen decodes it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return pick(uri);
    }

    static ShowImageScanActivity pick(Uri uri) {
        ShowImageScanActivity scan = Robolectric.buildActivity(ShowImageScanActivity.class,
                new Intent().putExtra("text", "gallery")).setup().get();
        // The gallery screen starts an ACTION_PICK for a result as soon as it is created;
        // answering that same intent delivers the uri.
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return scan;
    }

    static Map<Integer, PointF> corners(float... xy) {
        Map<Integer, PointF> points = new HashMap<>();
        // Takes eight floats in key order 0 to 3 (top-left, top-right, bottom-left, bottom-right);
        // fewer than eight throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            points.put(i, new PointF(xy[2 * i], xy[2 * i + 1]));
        }
        return points;
    }

    static int galleryRows() {
        // Counts gallery rows, so a read that saves a copy raises the count by one.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at one position, whose down time and event time are both now.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void pinch(View view, float... spans) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        int[] actions = new int[spans.length];
        // The pointer index 1 shifted into the action makes the first event the second finger
        // going down; every later event is a move.
        actions[0] = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        for (int i = 1; i < spans.length; i++) {
            actions[i] = MotionEvent.ACTION_MOVE;
        }
        long now = SystemClock.uptimeMillis();
        // The first finger goes down at (100, 100); the second stays on the same row at 100 plus
        // each span, so the span is the distance between the fingers.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        for (int i = 0; i < spans.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 100;
            at[0].y = at[1].y = 100;
            at[1].x = 100 + spans[i];
            // Each step is 10 ms after the last, with two pointers and the matching ids and
            // coordinates.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, actions[i], 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void galleryScanShowsPickedImageFittedWithCornersAtItsBounds() throws IOException {
        ShowImageScanActivity scan = pick(textPage());
        // The first log entry under the SUCCESS tag must be this message.
        assertEquals("OpenCV loaded", ShadowLog.getLogsForTag("SUCCESS").get(0).msg);

        View frame = scan.findViewById(R.id.sourceFrame);
        Bitmap shown = ((BitmapDrawable) scan.touchImageView.getDrawable()).getBitmap();
        assertSame(scan.scaledBitmap, shown);
        // The shown bitmap fills the frame along one side, which keeps the image's proportions.
        assertTrue(shown.getWidth() == frame.getWidth() || shown.getHeight() == frame.getHeight());
        assertEquals(Color.WHITE, shown.getPixel(2, 2));
        assertEquals(View.VISIBLE, scan.polygonView.getVisibility());
        float w = shown.getWidth(), h = shown.getHeight();
        // The corners start at the shown bitmap's bounds, in image pixels.
        assertEquals(corners(0, 0, w, 0, 0, h, w, h), scan.polygonView.getPoints());
    }

    @Test
    public void galleryScanLoadsADocumentThatHasNoFilePath() throws IOException {
        Robolectric.setupContentProvider(Documents.class, "org.example.documents");
        // Written under the last path segment of the uri below, so Documents can serve it.
        save(textPage(), "page.png");

        ShowImageScanActivity scan = pick(Uri.parse("content://org.example.documents/page.png"));

        // capturedBitmap keeps the picked image's full width of 320.
        assertEquals(320, scan.capturedBitmap.getWidth());
        assertEquals(View.VISIBLE, scan.polygonView.getVisibility());
    }

    @Test
    public void cancelledPickGoesHome() {
        ShowImageScanActivity scan = Robolectric.buildActivity(ShowImageScanActivity.class,
                new Intent().putExtra("text", "gallery")).setup().get();
        // A cancelled pick with no data sends the user home and finishes the scan screen.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        assertEquals(HomeActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void cameraPhotoIsScaledAndTurnedByItsExifOrientation() throws Exception {
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // A camera activity that answers ACTION_IMAGE_CAPTURE must be registered, or the screen
        // finds nothing to send its capture intent to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(camera, capture);
        ShowImageScanActivity scan = Robolectric.buildActivity(ShowImageScanActivity.class,
                new Intent().putExtra("text", "camera")).setup().get();
        Intent photo = shadowOf(scan).getNextStartedActivityForResult().intent;
        Uri output = photo.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture intent asks the camera to write to the screen's own capture file.
        assertEquals(scan.getCaptureFile().getPath(), output.getPath());

        // the camera writes a landscape photo, red on the left, held turned a quarter clockwise
        Bitmap landscape = page(2000, 1500);
        new Canvas(landscape).drawRect(0, 0, 1000, 1500, fill(Color.RED));
        File file = save(landscape, "photo.jpg");
        // Moves the JPEG onto the camera's output path; the result of renameTo is not checked.
        file.renameTo(new File(output.getPath()));
        ExifInterface exif = new ExifInterface(output.getPath());
        // EXIF orientation 6 is ORIENTATION_ROTATE_90, so the image must be turned a quarter
        // clockwise to stand upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        shadowOf(scan).receiveResult(photo, Activity.RESULT_OK, null);
        idle();

        Bitmap upright = scan.capturedBitmap;
        // The expected size is the 2000 by 1500 photo scaled by 0.75 to 1500 by 1125 and then
        // turned to 1125 by 1500.
        assertEquals(1125, upright.getWidth());
        assertEquals(1500, upright.getHeight());
        // A clockwise quarter turn moves the red left half to the top, so y = 100 is red and y =
        // 1400 is white.
        assertTrue(Color.red(upright.getPixel(560, 100)) > 200 && Color.green(upright.getPixel(560, 100)) < 60);
        assertTrue(Color.green(upright.getPixel(560, 1400)) > 200);
        // scaledBitmap keeps the upright image's proportions to within 1 px of rounding.
        assertEquals(upright.getHeight() * scan.scaledBitmap.getWidth() / upright.getWidth(), scan.scaledBitmap.getHeight(), 1);
    }

    static Paint fill(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    @Test
    public void rotateTurnsTheImageAFurtherQuarterAndResetsTheCorners() throws IOException {
        Bitmap image = page(320, 200);
        // A blue pixel at the top-left shows which way each rotation turns the image.
        image.setPixel(0, 0, Color.BLUE);
        ShowImageScanActivity scan = pick(image);
        View rotate = scan.findViewById(R.id.rotate);

        rotate.performClick();
        idle();
        Bitmap once = ((BitmapDrawable) scan.touchImageView.getDrawable()).getBitmap();
        assertEquals(200, once.getWidth());
        // One clockwise quarter turn moves pixel (0, 0) of the 320 by 200 image to (199, 0) of the
        // 200 by 320 result.
        assertEquals(Color.BLUE, once.getPixel(199, 0));
        // Rotating resets the corners to the bounds of the turned image.
        assertEquals(corners(0, 0, 200, 0, 0, 320, 200, 320), scan.polygonView.getPoints());

        rotate.performClick();
        idle();
        Bitmap twice = ((BitmapDrawable) scan.touchImageView.getDrawable()).getBitmap();
        assertEquals(320, twice.getWidth());
        // Two turns make a half turn, which moves the marker to the far corner (319, 199).
        assertEquals(Color.BLUE, twice.getPixel(319, 199));
    }

    @Test
    public void cornersAreDraggedAndZoomStaysWithinItsBounds() throws IOException {
        ShowImageScanActivity scan = pick(page(320, 200));
        // Touches are in view coordinates, so image positions are offset by the padding.
        float padding = scan.getResources().getDimension(R.dimen.scanPadding);

        // The touch lands exactly on corner 3 at image (320, 200) and drags it to (250, 150);
        // corner 0 must stay where it was.
        touch(scan.polygonView, MotionEvent.ACTION_DOWN, padding + 320, padding + 200);
        touch(scan.polygonView, MotionEvent.ACTION_MOVE, padding + 250, padding + 150);
        touch(scan.polygonView, MotionEvent.ACTION_UP, padding + 250, padding + 150);
        assertEquals(new PointF(250, 150), scan.polygonView.getPoints().get(3));
        assertEquals(new PointF(0, 0), scan.polygonView.getPoints().get(0));

        // Within a pinch the zoom changes by the ratio of the last two spans: 800 / 400 gives 2.
        pinch(scan.touchImageView, 300, 400, 800);
        assertEquals(2f, scan.touchImageView.getCurrentZoom(), 0.01f);
        // 400 to 4000 is a factor of 10, so 2 would become 20; the test expects the screen's
        // maximum of 5 instead.
        pinch(scan.touchImageView, 300, 400, 4000);
        assertEquals(5f, scan.touchImageView.getCurrentZoom(), 0f);
        // 7000 to 350 is a factor of 0.05, so 5 would become 0.25; the test expects the screen's
        // minimum of 0.3.
        pinch(scan.touchImageView, 8000, 7000, 350);
        assertEquals(0.3f, scan.touchImageView.getCurrentZoom(), 0f);
    }

    @Test
    public void readRecognizesTheTextAndSavesTheScan() throws IOException {
        ShowImageScanActivity scan = pick(textPage());
        // With the interstitial delivered before the read, the read shows it, so it is no longer
        // loaded afterwards.
        scan.interstitialAd.deliver();
        int rows = galleryRows();

        scan.findViewById(R.id.tv_read).performClick();
        idle();

        // contains allows extra recognized text around the two expected lines.
        assertTrue(scan.detectedText.getText().toString().contains("HELLO WORLD\nSCAN TEXT"));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.c2).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.c1).getVisibility());
        // A read adds one gallery row and leaves a copy under the external cache; after the first
        // read both the stored count and the copy's file name are 1.
        assertEquals(rows + 1, galleryRows());
        assertEquals(1, scan.prefs.getInt("count", 0));
        File copy = new File(scan.getExternalCacheDir(), "ImageCompressor/1.jpg");
        assertTrue(copy.length() > 0);
        assertTrue("the loaded interstitial is shown", !scan.interstitialAd.isLoaded());

        // The note is saved from the text box as it stands, so edits made after the read are what
        // get stored.
        scan.detectedText.setText("edited scan");
        scan.findViewById(R.id.tv_notes).performClick();
        idle();

        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // A gallery scan's note is stored under Notes with the copy's path and a date, and Quotes
        // stays empty.
        List<OcrNote> notes = ((OcrNoteDaoImpl) scan.database.noteDao()).searchNotes("Notes");
        assertEquals(1, notes.size());
        assertEquals("edited scan", notes.get(0).scanText);
        assertEquals(copy.getPath(), notes.get(0).imagePath);
        assertNotNull(notes.get(0).date);
        assertTrue(((OcrNoteDaoImpl) scan.database.noteDao()).searchNotes("Quotes").isEmpty());
    }

    @Test
    public void readStillRecognizesTheTextWhenTheGalleryTakesNoCopy() throws IOException {
        ShowImageScanActivity scan = pick(textPage());
        // After the pick, the gallery authority is replaced by Documents, so the read's copy
        // cannot be written.
        Robolectric.setupContentProvider(Documents.class, MediaStore.AUTHORITY);

        scan.findViewById(R.id.tv_read).performClick();
        idle();
        assertTrue(scan.detectedText.getText().toString().contains("HELLO WORLD\nSCAN TEXT"));
        // Recognition still works; no copy is recorded, and the saved note has a null image path.
        assertTrue(scan.scanDao.files.isEmpty());

        scan.findViewById(R.id.tv_notes).performClick();
        idle();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(((OcrNoteDaoImpl) scan.database.noteDao()).searchNotes("Notes").get(0).imagePath);
    }

    @Test
    public void readStraightensTheFramedAreaAndAlertsWhenItHoldsNoText() throws IOException {
        Bitmap image = page(320, 200);
        Path quad = new Path();
        quad.moveTo(60, 30);
        quad.lineTo(250, 50);
        quad.lineTo(270, 160);
        quad.lineTo(40, 170);
        quad.close();
        // The dark quad is drawn at the same points passed as corners below, keyed top-left (60,
        // 30), top-right (250, 50), bottom-left (40, 170) and bottom-right (270, 160).
        new Canvas(image).drawPath(quad, fill(Color.DKGRAY));
        ShowImageScanActivity scan = pick(image);
        // The shown bitmap is 320 wide, the same as the page, so the corners set below map one to
        // one onto image pixels.
        assertEquals(320, scan.scaledBitmap.getWidth());
        scan.polygonView.setPoints(corners(60, 30, 250, 50, 40, 170, 270, 160));

        scan.findViewById(R.id.tv_read).performClick();
        idle();

        // the shorter of the top and bottom edges, and of the left and right edges
        Bitmap cropped = scan.unusedBitmap;
        // Top edge: hypot(190, 20) ≈ 191.05, shorter than the bottom edge's hypot(230, 10) ≈
        // 230.2. Right edge: hypot(20, 110) ≈ 111.8, shorter than the left edge's hypot(20, 140) ≈
        // 141.4. The truncated results are 191 by 111.
        assertEquals((int) Math.hypot(190, 20), cropped.getWidth());
        assertEquals((int) Math.hypot(110, 20), cropped.getHeight());
        int dark = 0;
        for (int x = 2; x < cropped.getWidth() - 2; x++) {
            for (int y = 2; y < cropped.getHeight() - 2; y++) {
                dark += cropped.getPixel(x, y) == Color.DKGRAY ? 1 : 0;
            }
        }
        // Apart from a 2 px border, at least 98% of the straightened crop must be the quad's dark
        // gray.
        assertEquals(1.0, dark / (double) ((cropped.getWidth() - 4) * (cropped.getHeight() - 4)), 0.02);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The quad holds no text, so the read shows an alert; its positive button finishes the
        // screen.
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("May be image not clean"));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void readReportsMissingCornersDetectorAndFailures() throws IOException {
        ShowImageScanActivity scan = Robolectric.buildActivity(ShowImageScanActivity.class,
                new Intent().putExtra("text", "gallery")).setup().get();
        // Reading before any image is loaded only shows an "error," toast.
        scan.findViewById(R.id.tv_read).performClick();
        assertEquals("error,", ShadowToast.getTextOfLatestToast());

        scan = pick(textPage());
        scan.documentScanner = new TextRecognizer(new n(scan, new m()) {
            @Override
            public File b() {
                return null;
            }
        }, null);
        scan.findViewById(R.id.tv_read).performClick();
        idle();
        // With this recognizer the read puts a setup error message in the text box instead of
        // recognized text.
        assertEquals("Could not set up the detector!", scan.detectedText.getText().toString());

        // A detector that throws makes the read show a "Failed to load Image" toast, and the
        // screen keeps running.
        scan.documentScanner = new TextRecognizer(new n(scan, new m()), null) {
            @Override
            public android.util.SparseArray<TextBlock> detect(Frame frame) {
                throw new IllegalStateException("broken frame");
            }
        };
        scan.findViewById(R.id.tv_read).performClick();
        idle();
        assertEquals("Failed to load Image", ShadowToast.getTextOfLatestToast());
    }
}
