/*
 * Concrete AppDatabase that builds its open helper from a configuration and creates one shared
 * NoteDao on demand. f wraps a set of schema callbacks in an h_2, together with two hash strings.
 * The callbacks create OCRNotes plus a master row, drop OCRNotes, store the opened database and
 * notify listeners, and check the live OCRNotes schema against six expected columns. e() names
 * OCRNotes as the only table. noteDao() uses double-checked locking on a volatile field.
 */
package com.pridalio.ocr.textscanner.models;

import android.content.Context;

import app.media.notes.NoteDao;
import app.media.notes.OcrNoteDaoImpl;

import b.p.e_2;
import b.p.g_2;
import b.p.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked read in noteDao sees a fully built instance published by another
  // thread.
  public volatile NoteDao _noteDao;

  @Override
  public b.r.a.c_2 f(b.p.a_2 configuration) {
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(1) {
      @Override
      public void a(b.r.a.b_2 _db) {
        ((b.r.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `OCRNotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_text` TEXT, `note_quote` TEXT, `date` TEXT, `time` TEXT, `img_path` TEXT)");
        ((b.r.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.r.a.f.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6db8a8cc0f1f9c077f8364b8d4b4f3f')");
      }

      @Override
      public void b(b.r.a.b_2 _db) {
        ((b.r.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `OCRNotes`");
        final List<g_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (_callbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(b.r.a.b_2 _db) {
        final List<g_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (_callbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(b.r.a.b_2 _db) {
        // The database is stored and i(_db) is called before any listener in g receives it.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.i(_db);
        final List<g_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(b.r.a.b_2 _db) {
      }

      @Override
      public void f(b.r.a.b_2 _db) {
        b.p.m.b_2.a(_db);
      }

      @Override
      public h_2.b_2 g(b.r.a.b_2 _db) {
        // Expected layout of the six columns; only id has true and 1 where the others have false
        // and 0, matching its primary-key declaration.
        final HashMap<String, b.p.m.c_2.a_2> _columnsOCRNotes = new HashMap<String, b.p.m.c_2.a_2>(6);
        _columnsOCRNotes.put("id", new b.p.m.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsOCRNotes.put("scan_text", new b.p.m.c_2.a_2("scan_text", "TEXT", false, 0, null, 1));
        _columnsOCRNotes.put("note_quote", new b.p.m.c_2.a_2("note_quote", "TEXT", false, 0, null, 1));
        _columnsOCRNotes.put("date", new b.p.m.c_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsOCRNotes.put("time", new b.p.m.c_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsOCRNotes.put("img_path", new b.p.m.c_2.a_2("img_path", "TEXT", false, 0, null, 1));
        final HashSet<b.p.m.c_2.b_2> _foreignKeysOCRNotes = new HashSet<b.p.m.c_2.b_2>(0);
        final HashSet<b.p.m.c_2.d_2> _indicesOCRNotes = new HashSet<b.p.m.c_2.d_2>(0);
        final b.p.m.c_2 _infoOCRNotes = new b.p.m.c_2("OCRNotes", _columnsOCRNotes, _foreignKeysOCRNotes, _indicesOCRNotes);
        final b.p.m.c_2 _existingOCRNotes = b.p.m.c_2.a(_db, "OCRNotes");
        // On a mismatch the result is false, with a message listing the expected and the found
        // table; a match returns true with a null message.
        if (! _infoOCRNotes.equals(_existingOCRNotes)) {
          return new h_2.b_2(false, "OCRNotes(com.pridalio.ocr.textscanner.models.OCRNotes).\n"
                  + " Expected:\n" + _infoOCRNotes + "\n"
                  + " Found:\n" + _existingOCRNotes);
        }
        return new h_2.b_2(true, null);
      }
    }, "a6db8a8cc0f1f9c077f8364b8d4b4f3f", "d241f9cf015e9b0ff1d08682fd0f39d0");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // This check comes after the callback is built, but before any helper is requested from
    // configuration.a.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.r.a.c_2.b_2 _sqliteConfig = new b.r.a.c_2.b_2(_context, _name, _openCallback);
    final b.r.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e_2(this, _shadowTablesMap, _viewTables, "OCRNotes");
  }

  @Override
  public NoteDao noteDao() {
    // Fast path with no lock once the DAO exists.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        // Second check inside the lock, so two threads racing past the first check still create
        // only one OcrNoteDaoImpl.
        if(_noteDao == null) {
          _noteDao = new OcrNoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }
}
