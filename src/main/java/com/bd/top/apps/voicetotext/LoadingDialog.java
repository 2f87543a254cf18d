/*
 * A non-cancelable dialog that shows an image above the text LOADING...., and the image spins
 * continuously once the dialog is shown. The constructor builds the vertical layout in code, and
 * show() starts the rotation. If the constructor fails before imageView is set, the animation step
 * in show() throws into its own catch, and the dialog stays still.
 */
package com.bd.top.apps.voicetotext;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class LoadingDialog extends Dialog{

    private ImageView imageView;
    private TextView messageText;

    public LoadingDialog(Context context, int imgResId) {
        super(context, R.style.TransparentProgress);
        try {
            WindowManager.LayoutParams wmlp = getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER_HORIZONTAL;
            getWindow().setAttributes(wmlp);

            setTitle(null);
            // Together with the null cancel listener, the dialog ignores back presses and outside
            // taps; code must dismiss it.
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The outer layout is 400 by 400 pixels and each child is 200 by 200, so the image and
            // the text fill its upper and lower halves, centered horizontally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(400, 400);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(200, 200);
            subLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView = new ImageView(context);
            imageView.setImageResource(imgResId);
            messageText = new TextView(context);
            messageText.setTextColor(Color.WHITE);
            messageText.setGravity(Gravity.CENTER_HORIZONTAL);
            messageText.setText("LOADING....");
            layout.addView(imageView, subLayoutParams);
            layout.addView(messageText, subLayoutParams);
            addContentView(layout, layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        super.show();
        try {
            // Pivots at the view's own center (0.5, 0.5) and makes one full turn every 1500 ms at
            // constant speed, repeated without end.
            RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f );
            anim.setInterpolator( new LinearInterpolator());
            anim.setRepeatCount( Animation.INFINITE );
            anim.setDuration( 1500 );
            imageView.setAnimation( anim );
            imageView.startAnimation( anim );
        } catch (Exception e) {
        }
    }
}
