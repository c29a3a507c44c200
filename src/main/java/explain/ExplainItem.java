package explain;

/**
 * A row of a word's explanation list.
 */
public class ExplainItem {
    public final String text;

    public ExplainItem(String text) {
        this.text = text;
    }
}
