/*
 * Holds one string, set once at construction.
 */
package unnamed;

public class TextHolder {
    final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
