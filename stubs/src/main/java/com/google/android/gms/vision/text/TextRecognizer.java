// Small stand-in for the text recognizer: runs the local tesseract command on the frame's bitmap.
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.util.SparseArray;

import c.c.b.b.i.j.n;

import com.google.android.gms.vision.Frame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TextRecognizer {
    private static final long TIMEOUT_SECONDS = 60;

    public final n engine;

    public TextRecognizer(n engine, Object unused) {
        this.engine = engine;
    }

    /** Recognizes the frame's bitmap; blocks are separated by blank lines in tesseract's output. */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        // Unlike the library's on-device recognizer, text comes from a tesseract process; with no
        // executable, no frame or no bitmap, the result is empty.
        File exe = engine.b();
        if (exe == null || frame == null || frame.bitmap == null) {
            return blocks;
        }
        File png = null;
        try {
            png = File.createTempFile("ocr-frame", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return blocks;
                }
            }
            String text = run(exe, png);
            List<Text> lines = new ArrayList<>();
            // Blank lines end a block, and the appended ones close the last block; blocks hold
            // only line text, without the library's bounding boxes.
            for (String line : (text + "\n\n").split("\\R", -1)) {
                if (!line.isBlank()) {
                    lines.add(new Text(line.trim()));
                } else if (!lines.isEmpty()) {
                    blocks.append(blocks.size(), new TextBlock(lines));
                    lines.clear();
                }
            }
        } catch (IOException e) {
            return new SparseArray<>();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new SparseArray<>();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    // Runs "tesseract <png> stdout" and returns its standard output; throws on failure or timeout.
    private static String run(File exe, File png) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(exe.getPath(), png.getPath(), "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Read on a second thread so a full pipe cannot stall the process past the timeout.
        Thread reader = new Thread(() -> {
            try (InputStream in = process.getInputStream()) {
                in.transferTo(output);
            } catch (IOException ignored) {
                // The exit status below decides the result.
            }
        });
        reader.start();
        try {
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new IOException("tesseract timed out");
            }
            reader.join();
        } finally {
            process.destroyForcibly();
        }
        if (process.exitValue() != 0) {
            throw new IOException("tesseract exited with " + process.exitValue());
        }
        return output.toString(StandardCharsets.UTF_8);
    }
}
