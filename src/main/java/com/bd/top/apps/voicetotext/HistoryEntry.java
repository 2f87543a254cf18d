/*
 * Holder for one history row: the recognized text, its date and time strings, and the row id. The
 * id can be set but has no getter here, and the three-argument constructor leaves it at 0.
 */
package com.bd.top.apps.voicetotext;

public class HistoryEntry {
    String text;
    String date;
    String time;
    int rowId;

    public HistoryEntry(){

    }

    public HistoryEntry(String text, String date, String time){
        this.text = text;
        this.date = date;
        this.time = time;
    }

    public String getText() { return text; }

    public void setRowId(int rowId) {

        this.rowId = rowId;
    }

    public void setText(String text) { this.text = text; }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
