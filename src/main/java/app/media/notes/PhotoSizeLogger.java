/*
 * Runnable that logs the byte size of the compressor's first result file when a listener is set;
 * files must then be non-empty.
 */
package app.media.notes;

import android.util.Log;

import java.io.File;

public class PhotoSizeLogger implements Runnable{

    public final ImageCompressor compressor;

    public PhotoSizeLogger(ImageCompressor compressor){
        this.compressor = compressor;
    }

    @Override
    public void run() {
        if (compressor.listener != null) {
            File file = compressor.files.get(0);
            Log.i("ImageCompressor", "New photo size ==> " + file.length());
        }
    }
}
