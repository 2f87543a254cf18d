/*
 * Runs speech recognition in a language picked from the host activity's spinner, shows the top
 * result in an editable field, and saves it with the current date and time through
 * HistoryDatabase. The speak button checks connectivity, then launches the platform recognizer
 * with request code 1. onActivityResult writes the first result to the field and inserts a history
 * row. The clear, copy and share buttons share this fragment's onClick, which dispatches on the
 * view id. Setup, result handling and button actions all swallow exceptions.
 */
package com.bd.top.apps.voicetotext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends android.support.v4.app.Fragment implements View.OnClickListener{
        FloatingActionButton speakButton;
    FloatingActionButton clearButton;
    FloatingActionButton copyButton;
    FloatingActionButton shareButton;
    EditText resultText;
    String selectedLanguageCode;
    View rootView;
    Spinner languageSpinner;
    LinearLayout deleteAllLayout;
    List<String>languageNames;
    List<String>languageCodes;
    HistoryDatabase database;
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_home_page, container, false);
       try {
           // Found through getActivity(), so the activity's layout must already hold allDelete and
           // spinner. If either is missing, the call on it throws, and the catch skips the rest of
           // the setup, which leaves the buttons without listeners.
           deleteAllLayout=(LinearLayout)getActivity().findViewById(R.id.allDelete);
           deleteAllLayout.setVisibility(View.GONE);
           database=new HistoryDatabase(getContext());
           clearButton=(FloatingActionButton)rootView.findViewById(R.id.floatingActionButtonClear);
           copyButton=(FloatingActionButton)rootView.findViewById(R.id.floatingActionButtonCopy);
           shareButton=(FloatingActionButton)rootView.findViewById(R.id.floatingActionButtonShare);
           clearButton.setOnClickListener(this);
           copyButton.setOnClickListener(this);
           shareButton.setOnClickListener(this);
           resultText = (EditText) rootView.findViewById(R.id.result);
           languageSpinner=(Spinner)getActivity().findViewById(R.id.spinner);
           languageSpinner.setVisibility(View.VISIBLE);
           // languageNames and languageCodes are parallel lists: the spinner position indexes
           // both, so position 2, Hindi (India), gives hi_IN. A new language must be added to both
           // at the same index.
           languageNames=new ArrayList<>();
           languageNames.add("Bengali (Bangladesh)");
           languageNames.add("Bengali (India)");
           languageNames.add("Hindi (India)");
           languageNames.add("Arabic (Saudi Arabia)");
           languageNames.add("Arabic (United Arab Emirates)");
           languageNames.add("English (United States)");
           languageCodes=new ArrayList<>();
           languageCodes.add("bn_BD");
           languageCodes.add("bn_IN");
           languageCodes.add("hi_IN");
           languageCodes.add("ar_SA");
           languageCodes.add("ar_AE");
           languageCodes.add("en_US");
           speakButton = (FloatingActionButton) rootView.findViewById(R.id.floatingActionButtonsay);
           speakButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // Recognition starts only when a network is active or connecting; otherwise the
                   // field is overwritten with a notice, and any text it held is lost.
                   if (isOnline()){
                       Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                       // The same code is passed as language preference and language, with the
                       // free-form model. It stays null until the spinner reports a selection.
                       intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, selectedLanguageCode);
                       intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                       intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLanguageCode);
                       intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say Something");

                       try {

                           // Request code 1 is the case handled by the onActivityResult(int, int, Intent)
                           // override below.
                           startActivityForResult(intent,1);
                       } catch (ActivityNotFoundException e) {
                           Toast.makeText(getContext(), "Oops ! Your device doesn't support Speech to Text",Toast.LENGTH_LONG).show();
                       }
                   }
                   else {
                       resultText.setText("Needed Internet Connection\nPlease Connect Internet or WiFi Connection");
                       Toast.makeText(getActivity(),"Please Connect Internet",Toast.LENGTH_LONG).show();
                   }

               }
           });
           // Uses the stock single-line layout, with white text in the closed spinner and black
           // text in the open list.
           languageSpinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, languageNames){
               @Override
               public View getDropDownView(int position, View convertView, ViewGroup parent) {
                   // super.getView is ArrayAdapter's own method, not the override below, so
                   // drop-down rows use the same stock layout and only get black text.
                   View view = super.getView(position, convertView, parent);
                   ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.BLACK);
                   return view;

               }

               @Override
               public View getView(int position, View convertView, ViewGroup parent) {
                   View view = super.getView(position, convertView, parent);
                   ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.WHITE);
                   return view;
               }
           });
           languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               @Override
               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                   selectedLanguageCode=languageCodes.get(position);

               }
               @Override
               public void onNothingSelected(AdapterView<?> parent) {
               }
           });


       }
       catch (Exception e){
       }
        return rootView;
    }
    /**
     * Pattern hh:mm:a gives 12-hour time with a colon before the marker, so 3:07 in the afternoon
     * gives 03:07:PM in an English locale.
     */
    private String currentTime(){
        DateFormat df = null;
        Date date = null;
        try {
            df = new SimpleDateFormat("hh:mm:a");
            date = new Date();
        }catch (Exception e){}
        return df.format(date);
    }
    /**
     * Day, then month, then a four-digit year, with day and month padded to two digits.
     */
    private String currentDate(){
        DateFormat df = null;
        Date date = null;
        try {
            df = new SimpleDateFormat("dd/MM/yyyy");
            date = new Date();
        }catch (Exception e){}
        return df.format(date);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, which the speak button uses, is handled; other codes go only to the
        // superclass.
        switch (requestCode){
            case 1:{
                // A cancelled recognition brings a non-OK code or no data, and then neither the
                // field nor the history changes.
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    try {
                        // The first entry of EXTRA_RESULTS is the recognizer's top alternative. An
                        // empty or missing list throws here, and the catch then skips the insert
                        // as well.
                        resultText.setText(String.valueOf(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0)));
                        // The saved text is read from the intent, not from the field, and the date
                        // and time are taken when the row is inserted.
                        database.insertEntry(new HistoryEntry( data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0),currentDate(),currentTime()));
                    }catch (Exception e){}

               }
                break;
            }
        }

    }
    /**
     * Returns false when no network is active, because getActiveNetworkInfo gives null and the
     * call throws into the catch, and also when the fragment has no activity.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();
        }catch (Exception e){}
        return false;
    }
    @Override
    public void onClick(View v) {
       // Dispatch is by view id, so these buttons must keep their ids in activity_home_page for
       // their actions to run.
       int id=v.getId();

       try {
           if(id==R.id.floatingActionButtonClear){
               // Clears only the on-screen text; the history row saved for it stays.
               resultText.setText("");
               Toast.makeText(getContext(),"Clear",Toast.LENGTH_SHORT).show();
           }
           if(id==R.id.floatingActionButtonCopy){
               ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
               // Copies the field's current text, including any edits made after recognition,
               // since resultText is an EditText.
               ClipData clip = ClipData.newPlainText("vtt", resultText.getText().toString());
               clipboard.setPrimaryClip(clip);
               Toast.makeText(getContext(),"Copy Success",Toast.LENGTH_SHORT).show();
           }
           if(id==R.id.floatingActionButtonShare){
               Intent shareIntent = new Intent();
               shareIntent.setAction(Intent.ACTION_SEND);
               shareIntent.setType("text/plain");
               shareIntent.putExtra(Intent.EXTRA_TEXT,resultText.getText().toString());
               startActivity(Intent.createChooser(shareIntent, "Share via"));
           }
       }catch (Exception e){}


    }

}
