package command;

/**
 * A command without argument, run by a {@link BindingCommand} or a Messenger token.
 */
public interface Action {
    void call();
}
