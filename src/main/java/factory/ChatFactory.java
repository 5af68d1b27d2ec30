package factory;

/**
 * Supplies the parts a ChatView is built with; the view keeps the factory it was constructed with.
 */
public interface ChatFactory {
}
