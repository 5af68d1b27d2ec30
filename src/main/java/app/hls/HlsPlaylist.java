package app.hls;

import java.util.Collections;
import java.util.List;

/**
 * Common base for parsed playlists; it implements FilterableManifest so that a playlist can be
 * narrowed to a set of streams.
 */
public abstract class HlsPlaylist implements offline.FilterableManifest<HlsPlaylist> {

    /** The base uri. */
    public final String baseUri;

    /** A list of tags exposed by the playlist. */
    public final List<String> tags;

    public final boolean hasIndependentSegments;

    protected HlsPlaylist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        // Callers get a read-only view and cannot add or remove tags through it.
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
