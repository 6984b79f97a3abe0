/*
 * Plain holder for one saved scan row; noteId stays 0 until read back, and the inserter sends 0 as
 * NULL so the database picks the id.
 */
package app.media.notes;

public class OcrNote {

    public String scanText;
    public String noteQuote;
    public String date;
    public String time;
    public String imagePath;
    public int noteId;

    public OcrNote() {
    }

    public OcrNote(String date, String time, String imagePath, String noteQuote, String scanText) {
        this.date = date;
        this.time = time;
        this.imagePath = imagePath;
        this.noteQuote = noteQuote;
        this.scanText = scanText;
    }

}
