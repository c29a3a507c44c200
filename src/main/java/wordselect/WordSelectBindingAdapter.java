package wordselect;

import cn.alderex.libcoremodel.view.word_select.GetWordTextView;
import command.BindingCommand;

/**
 * Binding adapters of GetWordTextView: the word the user taps goes to the command, and a true
 * cancel flag clears the tapped word's highlight.
 */
public class WordSelectBindingAdapter {
    public static void setOnWordCommand(GetWordTextView view, BindingCommand<String> command) {
        view.setOnWordClickListener(command == null ? null : command::execute);
    }

    public static void setCancelWordSelect(GetWordTextView view, boolean cancel) {
        if (cancel) {
            view.dismissSelected();
        }
    }
}
