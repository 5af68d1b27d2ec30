// Stand-in for the GuideView showcase library: not served by the registry; only what this app uses.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    /** The message goes above or below the target, wherever there is room. */
    auto
}
