/*
 * Runnable that, when run, logs the stored IOException at info level under the "ImageCompressor"
 * tag, but only if the compressor has a listener set.
 */
package app.media.notes;

import android.util.Log;

import java.io.IOException;

public class CompressErrorLogger implements Runnable {

    public final ImageCompressor compressor;
    public final IOException exception;

    public CompressErrorLogger(ImageCompressor compressor, IOException exception){
        this.compressor = compressor;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (compressor.listener != null)
            Log.i("ImageCompressor", "Error occurred", exception);
    }
}
