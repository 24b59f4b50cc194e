package ui.compat.widget;

/**
 * A view that gives the hint for the editors below it.
 */
public interface HintProvider {
    CharSequence getHint();
}
