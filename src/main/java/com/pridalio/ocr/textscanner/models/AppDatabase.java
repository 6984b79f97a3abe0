/*
 * Abstract database type whose single accessor returns a NoteDao.
 */
package com.pridalio.ocr.textscanner.models;

import b.p.g_2;

import app.media.notes.NoteDao;

public abstract class AppDatabase extends g_2 {
    public abstract NoteDao noteDao();
}
