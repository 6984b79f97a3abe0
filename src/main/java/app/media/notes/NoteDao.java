/*
 * Empty marker interface that OcrNoteDaoImpl implements.
 */
package app.media.notes;

public interface NoteDao {
}
