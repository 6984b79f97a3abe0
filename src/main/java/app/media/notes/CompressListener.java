package app.media.notes;

/**
 * Told of an ImageCompressor's outcome; the loggers check only that one is set.
 */
public interface CompressListener {
}
