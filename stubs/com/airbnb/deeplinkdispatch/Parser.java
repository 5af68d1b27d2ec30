// Stand-in for DeepLinkDispatch: not served by the registry; only what this app uses.
package com.airbnb.deeplinkdispatch;

public interface Parser {
    DeepLinkEntry parseUri(String uri);
}
