package app.hls;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

/**
 * Lets callers swap how playlists are parsed, for example by wrapping parsers for filtering,
 * without touching the load code.
 */
public interface HlsPlaylistParserFactoryInterface {

    /**
     * Creates a parser for the given master playlist and previous media playlist.
     */
    ParsingLoadable.Parser<HlsPlaylist> createParser(com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist masterPlaylist, com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist previousMediaPlaylist);

    /**
     * Creates a parser without any prior playlist information.
     */
    ParsingLoadable.Parser<HlsPlaylist> createDefaultParser();
}
