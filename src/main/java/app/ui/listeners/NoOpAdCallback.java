/*
 * AdCallback that declares nothing of its own, handed to ImageCompressor where a callback is
 * required.
 */
package app.ui.listeners;

import app.media.notes.AdCallback;

public final class NoOpAdCallback implements AdCallback {
}
