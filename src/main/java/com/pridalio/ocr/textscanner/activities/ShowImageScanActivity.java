/*
 * Shows a photo taken with the camera or picked from the gallery, lets the user drag a four-corner
 * polygon over it, and saves the edited text as a note. onCreate launches the picker or the camera
 * according to the "text" extra. onActivityResult decodes the returned image and passes it to
 * showBitmap, which fits it to the frame and starts CornerDetectTask to place the polygon on the
 * image's full bounds. The read button hands the polygon points to OcrTask. The notes and quotes
 * buttons build an OcrNote that SaveScanTask inserts before returning to HomeActivity.
 */
package com.pridalio.ocr.textscanner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.i.j.m;
import c.c.b.b.i.j.n;

import app.media.notes.ImageCompressor;
import app.media.notes.NoteDao;
import app.media.notes.OcrNote;
import app.media.notes.OcrNoteDaoImpl;
import app.ui.listeners.SaveCroppedImageTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.vision.text.TextRecognizer;
import com.pridalio.ocr.textscanner.R;
import com.pridalio.ocr.textscanner.models.AppDatabase;
import com.pridalio.ocr.textscanner.models.PolygonView;
import com.pridalio.ocr.textscanner.models.TouchImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.core.Core;

public class ShowImageScanActivity extends AppCompatActivity implements View.OnClickListener{

    public TextView readButton,notesButton,quotesButton;
    /**
     * Bitmaps shared between the UI thread and the tasks. scaledBitmap is the frame-fitted image
     * from showBitmap and is used by rotation and OcrTask. displayedBitmap is whatever
     * touchImageView shows when CornerDetectTask starts. rotatedBitmap holds the latest rotation
     * result.
     */
    public Bitmap capturedBitmap, rotatedBitmap, scaledBitmap, originalBitmap, croppedBitmap,unusedBitmap,cachedBitmap,displayedBitmap;
    public TouchImageView touchImageView;
    public EditText detectedText;
    public InterstitialAd interstitialAd;
    public TextRecognizer documentScanner;
    public PolygonView polygonView;
    public FrameLayout scanFrame;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AppDatabase database;

    /**
     * Only category gets the "" initial value. source stays null until onCreate reads the "text"
     * extra into it.
     */
    public String source,category = "";
    public ImageView rotation;
    /**
     * Written by CornerDetectTask in the background and read in its onPostExecute. Keys 0 to 3 are
     * top-left, top-right, bottom-left and bottom-right, in displayedBitmap pixels.
     */
    public Map<Integer, PointF> cornerPoints;
    public Intent imageIntent;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.scan_image);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        polygonView = findViewById(R.id.polygonView);
        rotation = (ImageView) findViewById(R.id.rotate);

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        scanFrame = (FrameLayout) findViewById(R.id.sourceFrame);

        findViewById(R.id.v_back).setOnClickListener(this);


        final Context context = getApplicationContext();

        m apiClient = new m();

        final n phoneLoader = new n(context, apiClient);
        documentScanner = new TextRecognizer(phoneLoader, null);

        primaryLayout = (ConstraintLayout) findViewById(R.id.c1);
        secondaryLayout = (ConstraintLayout) findViewById(R.id.c2);
        prefs = getSharedPreferences("MyPrefs",MODE_PRIVATE);
        prefsEditor = prefs.edit();

        notesButton = (TextView) findViewById(R.id.tv_notes);
        quotesButton = (TextView) findViewById(R.id.tv_quotes);

        notesButton.setOnClickListener(this);
        quotesButton.setOnClickListener(this);

        primaryLayout.setVisibility(View.VISIBLE);

        readButton = (TextView) findViewById(R.id.tv_read);

        // The launching intent must carry the "text" extra, because source.matches below is called
        // on it directly.
        source = getIntent().getStringExtra("text");


        touchImageView = (TouchImageView)findViewById(R.id.iv_show_img);
        touchImageView.setMaxZoom(5);
        touchImageView.setMinZoom(0.3f);
        // matches compares the whole string against the regex, so only exactly "gallery" opens the
        // picker; any other value opens the camera.
        if(source.matches("gallery")) {
            imageIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            imageIntent.setType("image/*");
            // Request code 0 marks the gallery result and 1 marks the camera result;
            // onActivityResult branches on these codes.
            startActivityForResult(imageIntent, 0);
        }
        else {
            imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no camera app resolves the intent, nothing starts and onActivityResult is never
            // called for a capture.
            if (imageIntent.resolveActivity(getPackageManager()) != null) {
                // The camera writes its full-size output to the file from getCaptureFile, and
                // onActivityResult reads it back from the same path.
                imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCaptureFile()));
                startActivityForResult(imageIntent, 1);
            }
        }
        detectedText = (EditText)findViewById(R.id.detected_text);
        readButton.setOnClickListener(this);

        // The database named "database-name" later supplies noteDao() to SaveScanTask.
        database = b.b.k.k.i.U(getApplicationContext(), AppDatabase.class, "database-name").b();
        rotation.setOnClickListener(this);
    }

    /**
     * Resets the polygon to the corners of the shown bitmap. onPreExecute runs on the UI thread
     * and captures displayedBitmap before doInBackground reads it. The map travels through the
     * activity's cornerPoints field, not through the task result.
     */
    public class CornerDetectTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap scanDisplay = displayedBitmap;
            HashMap<Integer, PointF> pointFHashMap = new HashMap<>();
            // For a 1080×810 displayed bitmap the points are (0,0), (1080,0), (0,810) and
            // (1080,810).
            pointFHashMap.put(0, new PointF(0, 0));
            pointFHashMap.put(1, new PointF(scanDisplay.getWidth(),0 ));
            pointFHashMap.put(2, new PointF(0, scanDisplay.getHeight()));
            pointFHashMap.put(3, new PointF(scanDisplay.getWidth(), scanDisplay.getHeight()));
            cornerPoints = pointFHashMap;


            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            polygonView.setPoints(cornerPoints);
            polygonView.setVisibility(View.VISIBLE);

            int padding = (int) getResources().getDimension(R.dimen.scanPadding);

            // The polygon view is the bitmap size plus padding on each side and is centered in the
            // frame. With a padding of 16, a 1080×810 bitmap gives a 1112×842 view with 16-pixel
            // margins.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(displayedBitmap.getWidth() + 2 * padding, displayedBitmap.getHeight() + 2 * padding);
            layoutParams.setMargins(padding, padding, padding, padding);


            layoutParams.gravity = Gravity.CENTER;
            polygonView.setLayoutParams(layoutParams);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The cast needs the drawable to be a BitmapDrawable. showBitmap and the rotate
            // handler both call setImageBitmap before starting this task.
            displayedBitmap = ((BitmapDrawable) touchImageView.getDrawable()).getBitmap();
            Log.i("GET_WDDD152",String.valueOf(displayedBitmap.getWidth()));
            Log.i("GET_HEEE1512",String.valueOf(displayedBitmap.getHeight()));
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. It first loads opencv_info to get a ";"-separated dependency list.
        // If that library or the list is missing, it falls back to loading opencv_java3 alone.
        Log.d("OpenCV/StaticHelper", "Trying to get library list");

        String opencvLibs = "";
        try {
            System.loadLibrary("opencv_info");
            opencvLibs = org.opencv.android.StaticHelper.getLibraryList();
        } catch (UnsatisfiedLinkError e) {
            Log.e("OpenCV/StaticHelper", "OpenCV error: Cannot load info library for OpenCV");
        }

        Log.d("OpenCV/StaticHelper", "Library list: \"" + opencvLibs + "\"");
        Log.d("OpenCV/StaticHelper", "First attempt to load libs");
        boolean initOpenCVlib = true;

        Log.d("OpenCV/StaticHelper", "Trying to init OpenCV libs");
        if ((null != opencvLibs) && (opencvLibs.length() != 0)) {
            Log.d("OpenCV/StaticHelper", "Trying to load libs by dependency list");
            StringTokenizer tokenizer = new StringTokenizer(opencvLibs, ";");
            while(tokenizer.hasMoreTokens()) {
                String currElem = tokenizer.nextToken();
                // The non-short-circuit & still loads every listed library after one fails, while
                // keeping the failure recorded.
                initOpenCVlib = initOpenCVlib & org.opencv.android.StaticHelper.loadLibrary(currElem);
            }
        } else {
            initOpenCVlib = org.opencv.android.StaticHelper.loadLibrary("opencv_java3");
        }

        boolean result = true;
        result = result & initOpenCVlib;

        if (result) {
            Log.d("OpenCV/StaticHelper", "First attempt to load libs is OK");
            String eol = System.getProperty("line.separator");
            // getBuildInformation_0 is a native call, so it runs only inside the branch where the
            // libraries loaded.
            for (String str : Core.getBuildInformation_0().split(eol))
                Log.i("OpenCV/StaticHelper", str);
        } else {
            Log.d("OpenCV/StaticHelper", "First attempt to load libs fails");
            result = false;
        }


        if(!result){
            Log.i("ERROR","Unable to load OpenCV");
        }else{
            Log.i("SUCCESS","OpenCV loaded");
            // Only the success path reaches the callback. A load failure just logs.
            openCvCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * Decodes the JPEG at path to at most 1500 pixels on each side, applies its EXIF rotation, and
     * returns it re-encoded. The first decode reads bounds only. The second decodes with a
     * power-of-two sample size. A canvas draw then scales the result to the exact target size.
     */
    public static byte[] loadScaledJpeg(String path)
    {
        float maxHeight = 1500.0f;
        float maxWidth = 1500.0f;

        int scaledWidth;
        int scaledHeight;
        Bitmap bitmap;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(path, options);

        // keep the original size unless it exceeds the maximum
        scaledWidth = options.outWidth;
        scaledHeight = options.outHeight;

        float imgRatio = (float) options.outWidth / options.outHeight;

        // A 4000×3000 landscape (ratio 1.33) becomes 1500 by 1500/4000×3000 = 1125. A 3000×4000
        // portrait becomes 1125×1500, and an oversized square becomes 1500×1500. Images within the
        // limit keep their size.
        if (options.outHeight > maxHeight || options.outWidth > maxWidth)
        {
            if (imgRatio < 1) // this means image is of portrait orientation
            {
                scaledWidth = (int)(maxHeight / options.outHeight * options.outWidth);
                scaledHeight = (int) maxHeight;
            }
            else if (imgRatio > 1)  // image is lanscape
            {
                scaledWidth = (int) maxWidth;
                scaledHeight = (int)(maxWidth / options.outWidth * options.outHeight);
            }
            else
            {
                scaledWidth = (int) maxWidth;
                scaledHeight = (int) maxHeight;
            }
        }

        // reload jpeg by sub sampling

        int reqHeight = scaledHeight;
        int reqWidth = scaledWidth;

        int inSampleSize = 1;

        if (options.outHeight > reqHeight || options.outWidth > reqWidth)
        {

            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth)
            {
                inSampleSize *= 2;
            }


        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16*1024];


        try
        {
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        catch (OutOfMemoryError exception)
        {
            exception.printStackTrace();
        }

        Bitmap scaledBitmap = null;

        try
        {
            scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError exception)
        {
            exception.printStackTrace();

        }

        // After the second decode, outWidth and outHeight hold the sampled size, e.g. 2000×1500,
        // which gives ratios of 0.75. The bitmap is drawn at x = 750 − 1000 = −250. Scaling about
        // 750 maps −250 to 0 and 1750 to 1500, so the image fills the canvas exactly.
        float ratioX = scaledWidth / (float) options.outWidth;
        float ratioY = scaledHeight / (float) options.outHeight;
        float middleX = scaledWidth / 2.0f;
        float middleY = scaledHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG smooths the downscaled pixels.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        try
        {
            ExifInterface exif = new ExifInterface(path);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);


            Matrix matrix = new Matrix();
            // EXIF orientation values 6, 3 and 8 map to clockwise turns of 90, 180 and 270
            // degrees. Any other value, including the default 0 when the tag is absent, leaves the
            // matrix as identity, so createBitmap keeps the image unrotated.
            if (orientation == 6) {
                matrix.postRotate(90);
            }
            else if (orientation == 3) {
                matrix.postRotate(180);
            }
            else if (orientation == 8) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true); // rotating bitmap
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 50. The caller decodes these bytes again, so the camera image
        // passes through this lossy step once.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);

        return out.toByteArray();
    }


    /**
     * SUCCESS only logs. Every other status goes to BaseLoaderCallback's own handling.
     */
    public final LoaderCallbackInterface openCvCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.i("TAG", "OpenCV loaded successfully");
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };
    /**
     * Reads the "_data" column of the first row and returns only the path part of that value, so a
     * plain file path comes back as given. The cursor is closed on both outcomes before returning.
     */
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String path = null;
        // Returns null when the query finds no row or the provider gives no "_data" path.
        int dataColumn = cursor.getColumnIndex("_data");
        if (cursor.moveToFirst() && dataColumn >= 0 && !cursor.isNull(dataColumn)) {
            Uri selectedImage = Uri.parse(cursor.getString(dataColumn));
            String img_name = selectedImage.getLastPathSegment();
            String img_path = selectedImage.getPath();
            path = img_path;
            Log.i("TAG", img_name + img_path);
        }
        cursor.close();
        return path;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // A resultCode of 0 is RESULT_CANCELED, e.g. the user backing out of the picker or camera.
        // It opens HomeActivity and finishAffinity closes the activities in this task. The code
        // below then does nothing, because resultCode is not RESULT_OK.
        if(resultCode == 0){
            startActivity(new Intent(ShowImageScanActivity.this,HomeActivity.class));
            finishAffinity();
        }
        try{
            Runtime info = Runtime.getRuntime();
            info.freeMemory();
            if (resultCode == RESULT_OK) {
                if(requestCode==1) {
                    String imagevFolder = getCaptureFile().getAbsolutePath();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    // The camera path re-reads the capture file through loadScaledJpeg. The bitmap
                    // is therefore at most 1500 on each side and already EXIF-rotated.
                    byte[] p = loadScaledJpeg(imagevFolder);
                    capturedBitmap = BitmapFactory.decodeByteArray(p, 0, p.length);

                    showBitmap(capturedBitmap);
                    Log.i("IMGG",imagevFolder);
                }
                else {
                    if (requestCode == 0) {
                            Uri selectedImage = i.getData();
                            Log.i("SELECT", selectedImage.toString());
                            try {
                                String imagevFolder = getRealPathFromUri(ShowImageScanActivity.this,selectedImage);
                                Log.i("PATH", String.valueOf(imagevFolder));
                                // The gallery path decodes the picked image at full resolution
                                // with no scaling or EXIF rotation. A very large image can raise
                                // OutOfMemoryError, which the catch below turns into a toast.
                                capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                                showBitmap(capturedBitmap);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }
                }
            }

        }

        catch (Exception e){
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        catch (OutOfMemoryError e){
            e.printStackTrace();
            Toast.makeText(this, "No enough memory available", Toast.LENGTH_SHORT).show();
        }

    }


    // temporary file the camera writes the captured photo to
    public File getCaptureFile() {
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null)
        {
            cacheDir = getCacheDir();
        }
        String myDir = cacheDir.getAbsolutePath() + "/Camera";
        File f = new File(myDir);
        if (!f.exists())
        {
            f.mkdirs();
        }
        return new File(f, "temp.jpg");
    }

    /**
     * Read from the "count" preference, with its current value as the default, and only logged.
     */
    public int scanCount = 1;

    /**
     * Builds a note from today's date and the current time in the default locale. It also takes
     * the first path in scanDao.files (or null when that list is empty), the category and the
     * edited text. SaveScanTask then inserts the note off the UI thread.
     */
    public void saveScan(String category){

        scanCount = prefs.getInt("count",scanCount);
        Log.i("COUNT",String.valueOf(scanCount));
        new SaveScanTask(ShowImageScanActivity.this,new OcrNote(DateFormat.getDateInstance().format(new Date()),DateFormat.getTimeInstance().format(new Date()),scanDao.files.isEmpty() ? null : scanDao.files.get(0).getPath(),category,detectedText.getText().toString())).execute();
    }

    /**
     * Cumulative angle in degrees. It grows by 90 on each tap with no wrap, and is always applied
     * to the unrotated source, so a third tap rotates the source by 270.
     */
    public int rotate = 0;
    /**
     * Clears the old text, then waits for scanFrame's layout via post so its width and height are
     * non-zero before the bitmap is fitted.
     */
    public final void showBitmap(Bitmap b) {
        detectedText.setText("");
        final Bitmap bp = b;
        System.out.println("original_width  " + bp.getWidth()  + "  original_height  " + bp.getHeight());
        scanFrame.post(new Runnable() {
            @Override
            public void run() {

                System.out.println("frame_width  " + scanFrame.getWidth()  + "  frame_height  " + scanFrame.getHeight());
                int newWidth = scanFrame.getWidth();
                int newHeight = scanFrame.getHeight();
                Matrix m = new Matrix();

                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;

                    // When the bitmap height reaches the screen width minus 70, ab reduces to
                    // width − 70 and becomes the box height. With a 1080-pixel screen, a 1080
                    // frame and a 1500×1125 bitmap: 1125 ≥ 1010, and CENTER scales by
                    // min(1080/1500, 1010/1125) = 0.72, giving 1080×810.
                    if(bp.getHeight() >= width-70){
                        int a = bp.getHeight() - (width-70);
                        int ab = bp.getHeight() - a;
                        Log.i("TEMP", String.valueOf(ab));
                         m = new Matrix();
                        final RectF inRect = new RectF(0, 0, bp.getWidth(), bp.getHeight());
                        final RectF outRect = new RectF(0, 0, newWidth, ab);
                        m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
                    }else {
                         m = new Matrix();
                        final RectF inRect = new RectF(0, 0, bp.getWidth(), bp.getHeight());
                        final RectF outRect = new RectF(0, 0, newWidth, newHeight);
                        m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
                    }
                // createBitmap sizes the output to the scaled bounds and drops the centering
                // offset from setRectToRect, so only the scale factor matters here.
                scaledBitmap = Bitmap.createBitmap(bp, 0, 0, bp.getWidth(), bp.getHeight(), m, true);
                System.out.println("after_width  " + scaledBitmap.getWidth()  + "  after_height  " + scaledBitmap.getHeight());
                touchImageView.setImageBitmap(scaledBitmap);
                // Started after setImageBitmap so that the task's onPreExecute picks up the new
                // drawable.
                new CornerDetectTask().execute();

            }

        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.v_back:
                onBackPressed();
                break;

            case R.id.rotate:
                // Rotates from originalBitmap when it is set, otherwise from showBitmap's result.
                // The corners are then re-detected, because a 90-degree turn swaps the dimensions,
                // e.g. 1080×810 becomes 810×1080.
                Bitmap rotateSource = originalBitmap != null ? originalBitmap : scaledBitmap;
                cachedBitmap = rotateSource;
                 rotate = rotate + 90;
                Matrix mat2 = new Matrix();
                mat2.postRotate(rotate);
                rotatedBitmap = Bitmap.createBitmap(rotateSource, 0, 0, rotateSource.getWidth(), rotateSource.getHeight(), mat2, true);
                touchImageView.setImageBitmap(rotatedBitmap);
                new CornerDetectTask().execute();
                break;

            case R.id.tv_read:
                Map<Integer, PointF> points = polygonView.getPoints();

                // Recognition starts only when the polygon reports exactly four points; any other
                // count shows a toast.
                boolean valid = points.size() == 4;
                if(valid) {
                    new OcrTask(points).execute();
                }else {
                    Toast.makeText(this, "error,", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.tv_notes:
                saveScan("Notes");

                break;

            case R.id.tv_quotes:
                saveScan("Quotes");
                break;
        }

    }

    public ConstraintLayout primaryLayout,secondaryLayout;
    public ImageCompressor scanDao;

    /**
     * Carries the polygon points chosen by the user. doInBackground posts SaveCroppedImageTask,
     * built with this task, to the UI thread. It then returns scaledBitmap at once without waiting
     * for it, and onPostExecute adds nothing.
     */
    public class OcrTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Public reference to the enclosing activity, for code holding this task.
         */
        public final ShowImageScanActivity activity = ShowImageScanActivity.this;

        /**
         * Separate from the activity's own cornerPoints field, so a later CornerDetectTask does
         * not reassign it.
         */
        public Map<Integer, PointF> cornerPoints;

        @Override
        public Bitmap doInBackground(Void... voids) {
            runOnUiThread(new SaveCroppedImageTask(OcrTask.this));
                return scaledBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
        }

        public OcrTask(Map<Integer, PointF> cornerPoints){
            this.cornerPoints = cornerPoints;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

    }


    /**
     * Inserts one note off the UI thread, then reports success on the UI thread. The activity is
     * held through a WeakReference.
     */
    public class SaveScanTask extends AsyncTask<Void, Void, Boolean> {

        public WeakReference<ShowImageScanActivity> activityRef;
        public OcrNote scan;
        public SaveScanTask(ShowImageScanActivity context,OcrNote scan) {
            activityRef = new WeakReference<ShowImageScanActivity>(context);
            this.scan = scan;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            NoteDao scanDao = activityRef.get().database.noteDao();
            OcrNote[] scans = new OcrNote[]{this.scan};
            // insert the note inside a transaction through the DAO's insertion adapter
            OcrNoteDaoImpl daoImpl = (OcrNoteDaoImpl) scanDao;
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                b.p.b_2<OcrNote> insertionAdapter = daoImpl.insertionAdapter;
                b.r.a.f.f_2 statement = insertionAdapter.a();
                // The array holds a single note, so this loop body runs once.
                for (int index = 0; index < scans.length; index++) {
                    try {
                        insertionAdapter.d(statement, scans[index]);
                        statement.c.executeInsert();
                    } catch (Throwable e) {
                        // The statement goes through the same call used after the loop before the
                        // error is rethrown, so both the failure path and the normal path hand it
                        // back. The outer finally runs on both paths.
                        insertionAdapter.c(statement);
                        throw e;
                    }
                }
                insertionAdapter.c(statement);
                daoImpl.database.l();
            } finally {
                daoImpl.database.g();
            }
            // True is returned whenever the insert finishes without throwing.
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // On success it shows a toast, opens HomeActivity, and finishAffinity closes this
            // activity and those below it in the task.
            if(result){
                Toast.makeText(ShowImageScanActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(ShowImageScanActivity.this, HomeActivity.class));
                finishAffinity();
            }
        }
    }

}
