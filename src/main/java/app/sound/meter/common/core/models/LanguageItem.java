package app.sound.meter.common.core.models;

/**
 * One row of the language list.
 */
public final class LanguageItem {
    public final String name;
    public boolean checked;

    public LanguageItem(String languageName, boolean isChecked) {
        name = languageName;
        checked = isChecked;
    }
}
