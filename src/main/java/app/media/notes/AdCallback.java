package app.media.notes;

/**
 * The callback SaveCroppedImageTask hands ImageCompressor as its listener.
 */
public interface AdCallback extends CompressListener {
}
