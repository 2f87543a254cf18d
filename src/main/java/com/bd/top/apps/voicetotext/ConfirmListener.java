/*
 * Callback that receives a confirmed dialog and the request code it was shown with.
 */
package com.bd.top.apps.voicetotext;

import android.content.DialogInterface;

public interface ConfirmListener {
    void onConfirm(DialogInterface dialog, int requestCode);
}
