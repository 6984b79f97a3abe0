/*
 * Holds a compression job's context, listener, source paths, result files and a main-thread
 * Handler. Its static routine shrinks an image file into a JPEG in the app cache: it reads the
 * image size first, picks a power-of-two sample size, decodes the reduced bitmap and writes it at
 * quality 80.
 */
package app.media.notes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {

    public CompressListener listener;
    public List<File> files = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Context context;

    public ImageCompressor(Context context, String path, CompressListener listener) {
        this.paths.add(path);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Output goes to ImageCompressor/<oldNoOfTImes>.jpg in the cache, so a second call with the
     * same number overwrites the earlier file.
     */
    public static File compressImage(Context context, String imageToCompress, int oldNoOfTImes) throws IOException {
        File photoCacheDir = context.getExternalCacheDir();
        // The external cache can be null when shared storage is unavailable, so the internal cache
        // is used instead.
        if (photoCacheDir == null)
            photoCacheDir = context.getCacheDir();
        String photoCacheDirPath = photoCacheDir.getAbsolutePath();
        File photoFile = new File(photoCacheDirPath + "/Pictures");
        if (!photoFile.exists())
            photoFile.mkdirs();

        Log.i("FILEEEEEPATH", photoFile.getAbsolutePath());

        File actualDir = new File(photoCacheDir.getAbsolutePath() + "/ImageCompressor");
        if (!actualDir.exists())
            actualDir.mkdirs();

        Bitmap scaledBitmap;

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        int height = 1200, width = 1200, scaleSize = 1;

        BitmapFactory.decodeFile(imageToCompress, o);

        // Doubles scaleSize while both halved dimensions stay at least 1200: a 4000x3000 image
        // gives 2000 and 1500 at 1, then 1000 at 2, so it stops at 2 and decodes about 2000x1500.
        while ((o.outWidth / scaleSize / 2 >= width) && (o.outHeight / scaleSize / 2 >= height)) {
            scaleSize *= 2;
        }

        // Decode with inSampleSize to load smaller bitmaps
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scaleSize;

        scaledBitmap =  BitmapFactory.decodeFile(imageToCompress, o2);
        // A null decode, such as for a missing or non-image file, becomes an IOException.
        if (scaledBitmap == null)
            throw new IOException("Cannot decode " + imageToCompress);

        File outFile = new File(actualDir, oldNoOfTImes + ".jpg");
        Log.i("ABS_PATH", outFile.getAbsolutePath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        FileOutputStream output = new FileOutputStream(outFile);
        try {
            output.write(out.toByteArray());
            output.flush();
        } finally {
            output.close();
        }
        return outFile;
    }

}
