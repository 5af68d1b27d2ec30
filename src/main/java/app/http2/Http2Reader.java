/*
 * Contract for reading HTTP/2 input: an implementation reads the connection preface and decodes
 * frames, passing each decoded frame to a FrameHandler callback that matches its type. It extends
 * Closeable, so whoever holds it is responsible for closing it.
 */
package app.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okio.ByteString;

public interface Http2Reader extends Closeable {

    /**
     * Has one callback per HTTP/2 frame type. data receives the BufferedSource and a byte length
     * rather than a copied buffer, and, like pushPromise, may throw IOException.
     */
    public interface FrameHandler {
        void ackSettings();

        void data(boolean endOfStream, int streamId, BufferedSource source, int length) throws IOException;

        void goAway(int lastStreamId, ErrorCode errorCode, ByteString debugData);

        void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header2> headerList, PriorityInfo priorityInfo);

        void ping(boolean ack, int payload1, int payload2);

        void priority(int streamId, int dependencyId, int weight, boolean exclusive);

        void pushPromise(int streamId, int promisedStreamId, List<Header2> headerList) throws IOException;

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean clearPrevious, Settings2 settings);

        void windowUpdate(int streamId, long increment);
    }

    void readConnectionPreface() throws IOException;

    boolean nextFrame(FrameHandler frameHandler) throws IOException;
}
