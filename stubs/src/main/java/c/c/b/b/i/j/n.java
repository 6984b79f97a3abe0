// Small stand-in for the text recognizer's engine handle: the local tesseract executable.
package c.c.b.b.i.j;

import android.content.Context;

import java.io.File;

public class n {
    public n(Context context, m options) {
    }

    /** The tesseract executable found on PATH, or null when it is not installed. */
    public File b() {
        String path = System.getenv("PATH");
        String dirs = (path == null ? "" : path + File.pathSeparator) + "/usr/bin";
        for (String dir : dirs.split(File.pathSeparator)) {
            if (dir.isEmpty()) {
                continue;
            }
            File exe = new File(dir, "tesseract");
            if (exe.isFile() && exe.canExecute()) {
                return exe;
            }
        }
        return null;
    }
}
