/*
 * Shows a custom two-button confirmation dialog through a lazily created shared instance. show()
 * casts the given Context to ConfirmListener and stores it with the request code. The yes button
 * deletes every history row through HistoryDatabase, dismisses the dialog, then reports the stored
 * request code to that listener; the no button only dismisses. Any exception during setup is
 * swallowed, including a context that is not a ConfirmListener, which fails before a dialog is
 * built.
 */
package com.bd.top.apps.voicetotext;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DialogHelper implements ConfirmListener {
    TextView yesButton;
    TextView noButton;
    Dialog dialog;
    public ConfirmListener listener;
    HistoryDatabase database;
    private int requestCode;
    DecimalFormat twoDigitFormat = new DecimalFormat( "00" );
    private Context context;
    public static DialogHelper instance;

    /**
     * Not synchronized, and the single instance keeps the fields from the most recent show() call.
     */
    public static DialogHelper getInstance() {
        if( instance == null ) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public void show( Context context, int requestCode, String okCaption, String cancelCaption, String message ) {
        try {
            this.listener = (ConfirmListener) context;
            this.requestCode = requestCode;
            this.context = context;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);
            dialog.show();
            database=new HistoryDatabase(dialog.getContext());
            yesButton = (TextView) dialog.findViewById(R.id.yes);
            noButton = (TextView) dialog.findViewById(R.id.no);
            yesButton.setText(okCaption);
            noButton.setText(cancelCaption);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rows are deleted before the listener is told, so a listener that reloads
                    // history already sees an empty table.
                    database.clearEntries();
                    dialog.dismiss();
                    listener.onConfirm(dialog, requestCode);
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        catch( Exception e ) {}
    }
    @Override
    public void onConfirm(DialogInterface dialog, int which) {
    }
}
