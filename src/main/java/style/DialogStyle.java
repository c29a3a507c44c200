package style;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The DialogX style of the app's menus and dialogs.
 */
public class DialogStyle {
    public static DialogXStyle getStyle() {
        return MaterialStyle.style();
    }
}
