/*
 * Stores recognized phrases in one SQLite table, apphestory, with an integer id plus text, date
 * and time columns, each string kept as given. getAllEntries returns every row in the order the
 * query yields, insertEntry adds one row, and clearEntries deletes all rows. Each method swallows
 * exceptions, so a failure shows only as an empty or partial list or as a change that did not
 * happen.
 */
package com.bd.top.apps.voicetotext;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryDatabase extends SQLiteOpenHelper {
    public HistoryDatabase(Context context) {
        // This is schema version 1; raising it makes onUpgrade drop the table, which loses all
        // stored history.
        super(context, "voicetotext", null, 1);
    }


    public List<HistoryEntry> getAllEntries() {
        List<HistoryEntry> historyEntryList = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM apphestory";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    HistoryEntry entry = new HistoryEntry();
                    // Columns are read by position, so they rely on the order created in onCreate;
                    // the id is read as a string and parsed.
                    entry.setRowId(Integer.parseInt(cursor.getString(0)));
                    entry.setText(cursor.getString(1));
                    entry.setDate(cursor.getString(2));
                    entry.setTime(cursor.getString(3));
                    historyEntryList.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close(); }
            catch (Exception e){}
        return historyEntryList;
    }

    public void insertEntry(HistoryEntry historyEntry) {
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("text", historyEntry.getText());
            values.put("date", historyEntry.getDate());
            values.put("time", historyEntry.getTime());
            // No id is supplied, so SQLite assigns one to the INTEGER PRIMARY KEY column.
            database.insert("apphestory", null, values);
            database.close();
        }
        catch ( Exception E){}
    }
    public void clearEntries(){
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.delete("apphestory", null, null);
            database.close();
        }
        catch (Exception E){}
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE apphestory(id INTEGER PRIMARY KEY,text TEXT,date TEXT,time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS apphestory");
        onCreate(sqLiteDatabase);
    }
}
