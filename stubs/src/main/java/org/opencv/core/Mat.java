// Small pure-Java stand-in for the OpenCV Mat members the crop calls: each handle names a
// row-major double[] of rows x cols x channels kept in a static registry.
package org.opencv.core;

import java.lang.ref.Cleaner;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Mat {
    /** The pixels behind one handle; reset() re-allocates them as zeros. */
    public static final class Data {
        public int rows;
        public int cols;
        public int channels;
        public double[] data;

        Data(int rows, int cols, int channels) {
            reset(rows, cols, channels);
        }

        public void reset(int rows, int cols, int channels) {
            // Negative sizes become 0 here, where OpenCV raises an error.
            this.rows = Math.max(rows, 0);
            this.cols = Math.max(cols, 0);
            this.channels = Math.max(channels, 1);
            this.data = new double[this.rows * this.cols * this.channels];
        }
    }

    private static final Map<Long, Data> REGISTRY = new HashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Cleaner CLEANER = Cleaner.create();

    public final long nativeObj;

    public Mat() {
        this(create(0, 0, 1));
    }

    public Mat(long addr) {
        if (addr == 0) {
            throw new UnsupportedOperationException("Native object address is NULL");
        }
        nativeObj = addr;
        // Like the native finalizer: drop the pixels once no Mat wraps the handle any more.
        CLEANER.register(this, () -> {
            synchronized (REGISTRY) {
                REGISTRY.remove(addr);
            }
        });
    }

    /** Registers a zero matrix and returns its handle. */
    public static long create(int rows, int cols, int channels) {
        long handle = NEXT_HANDLE.getAndIncrement();
        synchronized (REGISTRY) {
            REGISTRY.put(handle, new Data(rows, cols, channels));
        }
        return handle;
    }

    /** The pixels behind a handle; throws for an unknown or released one. */
    public static Data data(long handle) {
        synchronized (REGISTRY) {
            Data data = REGISTRY.get(handle);
            if (data == null) {
                throw new IllegalArgumentException("Unknown Mat handle " + handle);
            }
            return data;
        }
    }

    /**
     * Unlike OpenCV, the depth bits of type are dropped and every matrix holds doubles, so CV_8UC1
     * (0) gives (0 >> 3) + 1 = 1 double channel.
     */
    public static long n_zeros(double width, double height, int type) {
        // OpenCV packs the channel count into the type: channels = (type >> 3) + 1.
        return create((int) height, (int) width, (type >> 3) + 1);
    }

    public static double[] n_size(long nativeObj) {
        Data data = data(nativeObj);
        return new double[] {data.cols, data.rows};
    }

    public static int n_cols(long nativeObj) {
        return data(nativeObj).cols;
    }

    public static int n_rows(long nativeObj) {
        return data(nativeObj).rows;
    }
}
