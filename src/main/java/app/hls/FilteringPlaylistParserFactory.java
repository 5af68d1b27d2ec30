package app.hls;

import offline.SentViewHolder;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

/**
 * Decorates another HLS playlist parser factory: each parser it returns is created by the wrapped
 * factory and then wrapped in a SentViewHolder together with the stored stream keys, so both
 * creation paths attach the same key list to whatever the wrapped factory produces.
 */
public final class FilteringPlaylistParserFactory implements HlsPlaylistParserFactoryInterface {

    private final HlsPlaylistParserFactoryInterface parserFactory;
    /**
     * Stored by reference without a copy, and every parser this factory creates receives this same
     * list.
     */
    private final List<StreamKey> streamKeys;

    /**
     * Creates a new factory for {@link SentViewHolder}.
     *
     * @param parserFactory The wrapped parser factory.
     * @param streamKeys The stream keys to be used.
     */
    public FilteringPlaylistParserFactory(HlsPlaylistParserFactoryInterface parserFactory, List<StreamKey> streamKeys) {
        this.parserFactory = parserFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createParser(com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist masterPlaylist, com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist previousMediaPlaylist) {
        // The master and previous media playlists go to the wrapped factory untouched, and only
        // the parser it returns is wrapped.
        return new SentViewHolder<>(parserFactory.createParser(masterPlaylist, previousMediaPlaylist), streamKeys);
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createDefaultParser() {
        return new SentViewHolder<>(parserFactory.createDefaultParser(), streamKeys);
    }
}
