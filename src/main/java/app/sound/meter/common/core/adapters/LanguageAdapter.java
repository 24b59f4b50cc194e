/*
 * Binds each LanguageItem to a row showing its name and a radio button. Tapping a row checks that
 * item alone, saves its name under LANGUAGE through AppPreferences' shared editor, and redraws
 * every row so the old check clears.
 */
package app.sound.meter.common.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stream.studio.sound.decible.R;

import app.sound.meter.common.core.models.LanguageItem;
import app.sound.meter.common.core.utils.AppPreferences;
import app.sound.meter.common.core.utils.OnLanguageSelectedListener;

import java.util.List;

/**
 * Lists the languages; a tap checks that one alone and stores its name under LANGUAGE.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final Context context;
    public final List<LanguageItem> items;
    public final OnLanguageSelectedListener listener;

    public LanguageAdapter(Context sourceContext, List<LanguageItem> languageItems, OnLanguageSelectedListener selectedListener) {
        context = sourceContext;
        items = languageItems;
        listener = selectedListener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.checkedButton.setChecked(item.checked);
        // The click handler captures this position's item, and the loop compares items by
        // identity, so even duplicate names leave exactly one row checked.
        holder.itemView.setOnClickListener(view -> {
            for (LanguageItem other : items) {
                other.checked = other == item;
            }
            // AppPreferences.getInstance must already have run, since it is what sets the static
            // editor; apply writes to storage asynchronously.
            AppPreferences.editor.putString("LANGUAGE", item.name);
            AppPreferences.editor.apply();
            // A full rebind is needed because the row that was checked before may be anywhere in
            // the list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RadioButton checkedButton;

        public LanguageViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvLanguageName);
            checkedButton = view.findViewById(R.id.radioLanguage);
        }
    }
}
