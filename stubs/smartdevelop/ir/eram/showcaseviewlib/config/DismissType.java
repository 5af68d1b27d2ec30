// Stand-in for the GuideView showcase library: not served by the registry; only what this app uses.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A touch anywhere on the guide closes it. */
    anywhere
}
