/*
 * Contract for writing HTTP/2 output, with one method per frame type plus the connection preface.
 * It also offers an explicit flush, and maxDataLength reports a length limit. Every write method
 * may throw IOException, and the interface extends Closeable, so the holder closes it when done.
 */
package app.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.Buffer;

public interface Http2Writer extends Closeable {
    void applySettings(Settings2 peerSettings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean endOfStream, int streamId, Buffer source, int byteCount) throws IOException;

    void flush() throws IOException;

    void goAway(int lastStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header2> headerList) throws IOException;

    int maxDataLength();

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void pushPromise(int streamId, int promisedStreamId, List<Header2> headerList) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void settings(Settings2 settings) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;
}
