/*
 * Shows saved history newest first in a list and offers a delete-all action. On view creation it
 * switches the host activity's shared spinner and delete-all views, opens HistoryDatabase and
 * fills the list once. Tapping delete-all opens the shared DialogHelper, which clears the table.
 * Any exception during setup stops the remaining steps silently.
 */
package com.bd.top.apps.voicetotext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends android.support.v4.app.Fragment  implements View.OnClickListener{

    HistoryAdapter adapter;
    ListView listView;
    View rootView;
    Spinner spinner;
    LinearLayout deleteAllLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView =  inflater.inflate(R.layout.activity_history_page,container,false);

        try {
            // Both fragments share the spinner and allDelete views found through getActivity(). This one
            // hides the spinner and shows delete-all; HomeFragment does the reverse.
            spinner=(Spinner)getActivity().findViewById(R.id.spinner);
            spinner.setVisibility(View.GONE);
            deleteAllLayout=(LinearLayout)getActivity().findViewById(R.id.allDelete);
            deleteAllLayout.setVisibility(View.VISIBLE);
            // Must be set before loadHistory, which reads it.
            database=new HistoryDatabase(getContext());
            listView =(ListView) rootView.findViewById(R.id.list1);
            loadHistory();
            deleteAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1 is passed back to getContext(), which must implement ConfirmListener
                    // for the dialog to appear.
                    DialogHelper.getInstance().show( getContext(), 1, "Yes", "No", null );
                }
            });
        }
        catch (Exception E){

        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    HistoryEntry selectedEntry;
    HistoryDatabase database;

    private void loadHistory() {
        try {
            // Copied into a new ArrayList because HistoryAdapter takes an ArrayList, while
            // getAllEntries declares a List.
            final ArrayList<HistoryEntry> entries = new ArrayList<>(database.getAllEntries());
            // Puts the last row returned first: rows A, B, C are shown as C, B, A.
            Collections.reverse(entries);
            adapter = new HistoryAdapter(getActivity(), entries);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This is the same reversed list given to the adapter, so positions match the
                    // rows on screen.
                    selectedEntry = entries.get(position);
                }
            });
        }
        catch (Exception e){
        }
    }
}
