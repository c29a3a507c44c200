package command;

/**
 * A command that takes one argument, run by a {@link BindingCommand} or a Messenger message.
 */
public interface ArgCallback<T> {
    void call(T t);
}
