/*
 * Shows a vertical list of the names from the languages string array and marks as checked the one
 * that equals the LANGUAGE value saved in shared preferences. It builds one LanguageItem per name
 * in array order, then hands the list to a LanguageAdapter with this activity as the selection
 * listener.
 */
package com.stream.studio.sound.decible.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stream.studio.sound.decible.R;

import androidx.appcompat.app.AppCompatActivity;

import app.sound.meter.common.core.adapters.LanguageAdapter;
import app.sound.meter.common.core.models.LanguageItem;
import app.sound.meter.common.core.utils.AppPreferences;
import app.sound.meter.common.core.utils.OnLanguageSelectedListener;

import java.util.ArrayList;

public class ChangeLanguageActivity extends AppCompatActivity implements OnLanguageSelectedListener {

    //ArrayList
    public ArrayList<LanguageItem> languageItems;

    public String[] languageNames;

    //Others
    public AppPreferences preferences;

    //Layout View
    public Toolbar toolbar;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);

        //Initialize Variables
        toolbar = findViewById(R.id.toolbar);

        //set title
        TextView tvToolbar = findViewById(R.id.tvToolbar);
        tvToolbar.setText(R.string.str_change_language);

        setSupportActionBar(toolbar);

        preferences = AppPreferences.getInstance(this);

        //Setup Languages RecyclerView
        languageNames = getResources().getStringArray(R.array.languages);
        languageItems = new ArrayList<LanguageItem>();

        for (String languageName : languageNames) {
            // The saved value is read once per name, with "English" as the fallback when nothing
            // is stored, so on first run that entry is checked only if the array holds exactly
            // that string. The comparison is case-sensitive: "english" would check nothing, and
            // duplicate names would all be checked.
            boolean checked = AppPreferences.sharedPreferences.getString("LANGUAGE", "English").equals(languageName);
            languageItems.add(new LanguageItem(languageName, checked));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerViewLanguage);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));

        // The activity is passed twice, once as the context and once as the
        // OnLanguageSelectedListener the adapter reports picks to.
        LanguageAdapter languageAdapter = new LanguageAdapter(this, languageItems, this);
        recyclerView.setAdapter(languageAdapter);
    }


}
