package app.sound.meter.common.core.utils;

/**
 * Marks the screen that lists the languages; the adapter itself stores a choice.
 */
public interface OnLanguageSelectedListener {
}
