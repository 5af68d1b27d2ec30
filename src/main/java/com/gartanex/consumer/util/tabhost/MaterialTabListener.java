package com.gartanex.consumer.util.tabhost;

/** Told by {@link MaterialTabHost} when one of its tabs is tapped. */
public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    /**
     * Called instead of onTabSelected when the tapped tab is already selected.
     */
    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
