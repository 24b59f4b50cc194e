/* Stand-in for the guide library's dismiss listener, in its obfuscated package (not the library's code). */
package e.a.a.b;

/**
 * Told the id of a guide once the guide has been dismissed.
 */
public interface DismissListener {
    void onDismiss(String id);
}
