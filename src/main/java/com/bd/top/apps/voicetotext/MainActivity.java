package com.bd.top.apps.voicetotext;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start: the language spinner and Delete All on a bar, the pages in container, and the Home
 * and History buttons below. Opens on the Home page.
 */
public class MainActivity extends AppCompatActivity implements ConfirmListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(new HomeFragment());
            }
        });
        findViewById(R.id.historyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(new HistoryFragment());
            }
        });
        if (savedInstanceState == null) {
            showPage(new HomeFragment());
        }
    }

    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }

    /** DialogHelper's Yes has emptied the history: show the empty list. */
    @Override
    public void onConfirm(DialogInterface dialog, int requestCode) {
        showPage(new HistoryFragment());
    }
}
