/*
 * Maps OcrNote objects to and from the OCRNotes table with an insert statement and its field
 * binding, the SQL for an update statement, and a search that turns each matching row into an
 * OcrNote. The constructor builds the statement objects over the given database. searchNotes reads
 * columns by name, so it does not depend on their order.
 */
package app.media.notes;

import android.database.Cursor;

import b.p.b_2;
import b.p.g_2;
import b.p.i;
import b.p.k;
import b.r.a.f.f_2;

import java.util.ArrayList;
import java.util.List;

public final class OcrNoteDaoImpl implements NoteDao {
    public final g_2 database;
    public final b_2<OcrNote> insertionAdapter;
    public final k updateStatement;

    public OcrNoteDaoImpl(g_2 database) {
        this.database = database;
        this.insertionAdapter = new b_2<OcrNote>(database) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL for id when noteId is 0, so a new note gets a
                // database-assigned id.
                return "INSERT OR ABORT INTO `OCRNotes` (`id`,`scan_text`,`note_quote`,`date`,`time`,`img_path`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
            @Override
            public void d(f_2 statement, OcrNote value) {
                // Positions are 1-based and follow the column list in the INSERT text; each null
                // string field is bound as SQL NULL.
                statement.b.bindLong(1, (long) value.noteId);
                if (value.scanText == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, value.scanText);
                }
                if (value.noteQuote == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, value.noteQuote);
                }
                if (value.date == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, value.date);
                }
                if (value.time == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, value.time);
                }
                if (value.imagePath == null) {
                    statement.b.bindNull(6);
                } else {
                    statement.b.bindString(6, value.imagePath);
                }
            }
        };
        this.updateStatement = new k(database) {
            @Override
            public String b() {
                // Sets four columns only; img_path keeps its stored value.
                return "UPDATE ocrnotes SET scan_text = ? ,note_quote = ?,date = ?,time = ? WHERE id LIKE  ?";
            }
        };
    }

    /**
     * q is a LIKE pattern on note_quote; without % or _ it matches only values equal to q,
     * ignoring ASCII case in SQLite, and no match returns an empty list.
     */
    public List<OcrNote> searchNotes(String q) {
        i query = i.d("SELECT * FROM ocrnotes WHERE note_quote LIKE ?", 1);
        query.g(1, q);
        database.b();
        Cursor cursor = b.p.m.b_2.c(database, query, false, null);
        ArrayList<OcrNote> result;
        try {
            // Indices are resolved once by name before the loop rather than once per row.
            int idIndex = b.b.k.k.i.d0(cursor, "id");
            int scanTextIndex = b.b.k.k.i.d0(cursor, "scan_text");
            int noteQuoteIndex = b.b.k.k.i.d0(cursor, "note_quote");
            int dateIndex = b.b.k.k.i.d0(cursor, "date");
            int timeIndex = b.b.k.k.i.d0(cursor, "time");
            int imagePathIndex = b.b.k.k.i.d0(cursor, "img_path");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OcrNote note = new OcrNote();
                note.noteId = cursor.getInt(idIndex);
                // getString returns null for NULL columns, so unset fields come back as null.
                note.scanText = cursor.getString(scanTextIndex);
                note.noteQuote = cursor.getString(noteQuoteIndex);
                note.date = cursor.getString(dateIndex);
                note.time = cursor.getString(timeIndex);
                note.imagePath = cursor.getString(imagePathIndex);
                result.add(note);
            }
        } finally {
            // Closing in finally keeps the cursor from staying open when reading a row throws.
            cursor.close();
            query.h();
        }
        return result;
    }
}
