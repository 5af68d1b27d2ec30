package app.hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

/**
 * Default parser factory: createParser passes the master and previous media playlists to a new
 * HlsPlaylistParser, while createDefaultParser builds one with no prior playlist, and each call
 * returns a fresh parser.
 */
public final class HlsPlaylistParserFactory implements HlsPlaylistParserFactoryInterface {

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createParser(com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist masterPlaylist, com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist previousMediaPlaylist) {
        return new HlsPlaylistParser(masterPlaylist, previousMediaPlaylist);
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createDefaultParser() {
        return new HlsPlaylistParser();
    }
}
