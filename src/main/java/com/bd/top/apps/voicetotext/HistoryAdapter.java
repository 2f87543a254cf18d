/*
 * Binds HistoryEntry items into custom_list rows, each showing the text, a "Date:" and a "Time:"
 * label, and two buttons. One button copies the row's text to the clipboard and the other sends it
 * through a share chooser. The child views of each inflated row are found once and cached in a
 * ViewHolder stored as the row's tag, so recycled rows skip the lookups.
 */
package com.bd.top.apps.voicetotext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class HistoryAdapter extends ArrayAdapter<HistoryEntry> {
    Context context;
    ArrayList<HistoryEntry> entries;
    public HistoryAdapter(Context context, ArrayList<HistoryEntry> entries) {
        super(context, R.layout.custom_list, entries);
        this.context=context;
        this.entries = entries;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        try {
            final HistoryEntry entry = getItem(position);

            final ViewHolder holder;
            // The tag is cast straight to ViewHolder, so recycled views must come from this
            // adapter's own inflation below.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_list, parent, false);
                holder.textView = (TextView) convertView.findViewById(R.id.txtView1);
                // A selected TextView is what lets a marquee ellipsize scroll, if the layout sets
                // one.
                holder.textView.setSelected(true);
                holder.dateView=(TextView)convertView.findViewById(R.id.txtView2);
                holder.timeView=(TextView)convertView.findViewById(R.id.txtView3);
                holder.copyButton=(FloatingActionButton)convertView.findViewById(R.id.floatingActionButtonCopy);
                holder.shareButton=(FloatingActionButton)convertView.findViewById(R.id.floatingActionButtonShare);
                convertView.setTag(holder);
            }

            holder.textView.setText(entry.getText());
            holder.dateView.setText("Date: "+entry.getDate());
            holder.timeView.setText("Time: "+entry.getTime());
            // Listeners are set again on every bind, so a recycled row's buttons act on its
            // current text, not on the entry it showed before.
            holder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the text view rather than the entry; after the setText above, the two
                    // hold the same text.
                    clipData = ClipData.newPlainText("_text", holder.textView.getText().toString());
                    clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show();
                }
            });
             holder.shareButton.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {

                     try {
                         Intent shareIntent = new Intent();
                         shareIntent.setAction(Intent.ACTION_SEND);
                         shareIntent.setType("text/plain");
                         shareIntent.putExtra(Intent.EXTRA_TEXT, holder.textView.getText().toString());
                         getContext().startActivity(Intent.createChooser(shareIntent, "Share via"));
                     }
                     catch (Exception e){}

                 }
             });
        } catch (Exception e) {
        }
        // If binding throws, this returns whatever convertView holds at that point: the view
        // passed in, possibly null, or the newly inflated row.
        return convertView;
    }

    public class ViewHolder {
        TextView textView;
        TextView dateView;
        TextView timeView;
        FloatingActionButton copyButton;
        FloatingActionButton shareButton;
    }
    /**
     * Shared by all rows, and each copy click overwrites them.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
}
