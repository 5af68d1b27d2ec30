// Stand-in for DeepLinkDispatch: not served by the registry; only the members this app calls.
// A route: a URI template whose {name} parts each stand for one part of a URI (no '/', '&', '?'
// or '#' in it), and the activity (and, for METHOD routes, its method) the route leads to.
package com.airbnb.deeplinkdispatch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeepLinkEntry {
    public enum Type { CLASS, METHOD }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{[^}]*\\}");

    private final String uriTemplate;
    private final Type type;
    private final Class<?> activityClass;
    private final String method;
    private final Pattern pattern;

    public DeepLinkEntry(String uriTemplate, Type type, Class<?> activityClass, String method) {
        this.uriTemplate = uriTemplate;
        this.type = type;
        this.activityClass = activityClass;
        this.method = method;
        StringBuilder regex = new StringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(uriTemplate);
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(uriTemplate.substring(last, matcher.start()))).append("[^/&?#]+");
            last = matcher.end();
        }
        regex.append(Pattern.quote(uriTemplate.substring(last)));
        pattern = Pattern.compile(regex.toString());
    }

    public boolean matches(String uri) {
        return uri != null && pattern.matcher(uri).matches();
    }
}
