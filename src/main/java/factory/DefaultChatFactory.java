package factory;

/**
 * The factory a ChatView uses when its creator passes none.
 */
public class DefaultChatFactory implements ChatFactory {
}
