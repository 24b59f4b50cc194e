/* Stand-in for the guide library's dismiss listener, under its obfuscated name (not the library's code). */
package e.a.a.b;

/**
 * Told the id of a guide once the guide has been dismissed.
 */
public interface e_2 {
    void a(String id);
}
