// Stand-in for DeepLinkDispatch: not served by the registry; only the members this app calls.
// A route: a URI template whose {name} parts each stand for one part of a URI (no '/', '&', '?'
// or '#' in it), and the activity (and, for METHOD routes, its method) the route leads to; a
// matching URI's parts are read back as the named parameters.
package com.airbnb.deeplinkdispatch;

import java.util.LinkedHashMap;
import java.util.Map;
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

    public String getUriTemplate() {
        return uriTemplate;
    }

    public Type getType() {
        return type;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getMethod() {
        return method;
    }

    /**
     * The values of the template's {name} parts in the URI, by name; empty when the URI does not
     * match.
     */
    public Map<String, String> getParameters(String uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (uri == null) {
            return parameters;
        }
        Matcher names = PLACEHOLDER.matcher(uriTemplate);
        Matcher values = pattern.matcher(uri);
        if (!values.matches()) {
            return parameters;
        }
        StringBuilder regex = new StringBuilder();
        int last = 0;
        java.util.List<String> keys = new java.util.ArrayList<>();
        while (names.find()) {
            regex.append(Pattern.quote(uriTemplate.substring(last, names.start()))).append("([^/&?#]+)");
            String group = names.group();
            keys.add(group.substring(1, group.length() - 1));
            last = names.end();
        }
        regex.append(Pattern.quote(uriTemplate.substring(last)));
        Matcher capture = Pattern.compile(regex.toString()).matcher(uri);
        if (capture.matches()) {
            for (int k = 0; k < keys.size(); k++) {
                parameters.put(keys.get(k), capture.group(k + 1));
            }
        }
        return parameters;
    }
}
