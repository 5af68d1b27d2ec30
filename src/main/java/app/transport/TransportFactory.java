/*
 * Creates named transports for a payload class, using a transformer that turns payloads into
 * bytes, with or without an encoding.
 */
package app.transport;

public interface TransportFactory {
    @Deprecated
    <T> Transport<T> getLegacyTransport(String name, Class<T> cls, Transformer<T, byte[]> transformer);

    <T> Transport<T> getTransport(String name, Class<T> cls, Encoding encoding, Transformer<T, byte[]> transformer);
}
