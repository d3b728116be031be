package net.sqlcipher.database;

import android.database.Cursor;

/**
 * Stand-in for SQLCipher for Android's database, whose native library does not load on this JVM.
 * It hands each call on to Android's own android.database.sqlite.SQLiteDatabase and encrypts
 * nothing.
 */
public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }
}
