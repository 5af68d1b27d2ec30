/*
 * Binds a search panel layout with a RelativeLayout root to typed fields: a header, custom text
 * views, a recycler list, an empty-state container, a search EditText, a ProgressBar, a nested
 * RelativeLayout, a ScrollView and an icon. inflate builds the tree and passes its root to bind.
 * bind finds eleven children by ID one after another and builds the binding only when all are
 * present. A missing child ends the chain and raises a NullPointerException naming the ID that
 * failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchPanelBinding2 {

	@NonNull
	public final LinearLayout emptyState;

	@NonNull
	public final TradeGothicTextView hintText;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final LinearLayout header;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final ProgressBar loadingBar;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final EditText searchInput;

	/**
	 * A child RelativeLayout found by ID, a separate view from the private root that getRoot
	 * returns.
	 */
	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final TradeGothicTextView subtitleText;

	@NonNull
	public final TradeGothicTextView titleText;

	private SearchPanelBinding2(
			@NonNull RelativeLayout root,
			@NonNull LinearLayout header,
			@NonNull TradeGothicTextView titleText,
			@NonNull RecyclerView list,
			@NonNull TradeGothicTextView subtitleText,
			@NonNull LinearLayout emptyState,
			@NonNull TradeGothicTextView hintText,
			@NonNull EditText searchInput,
			@NonNull ProgressBar loadingBar,
			@NonNull RelativeLayout contentLayout,
			@NonNull ScrollView scrollView,
			@NonNull ImageView icon) {

		this.root = root;
		this.header = header;
		this.titleText = titleText;
		this.list = list;
		this.subtitleText = subtitleText;
		this.emptyState = emptyState;
		this.hintText = hintText;
		this.searchInput = searchInput;
		this.loadingBar = loadingBar;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.icon = icon;
	}

	@NonNull
	public static SearchPanelBinding2 bind(@NonNull View rootView) {
		// i tracks the ID being looked up; for example, if the header, title and list are found
		// but the subtitle is not, i holds the subtitle's ID when control reaches the throw.
		int i = 2131361920;
		LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361920);
		if (header != null) {
			i = 2131361923;
			TradeGothicTextView titleText = (TradeGothicTextView) ViewBindings.findChildViewById(rootView, 2131361923);
			if (titleText != null) {
				i = 2131361925;
				RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131361925);
				if (list != null) {
					i = 2131362068;
					TradeGothicTextView subtitleText = (TradeGothicTextView) ViewBindings.findChildViewById(rootView, 2131362068);
					if (subtitleText != null) {
						i = 2131362069;
						LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362069);
						if (emptyState != null) {
							i = 2131362800;
							TradeGothicTextView hintText = (TradeGothicTextView) ViewBindings.findChildViewById(rootView, 2131362800);
							if (hintText != null) {
								i = 2131362809;
								EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, 2131362809);
								if (searchInput != null) {
									i = 2131363857;
									ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363857);
									if (loadingBar != null) {
										i = 2131364233;
										RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364233);
										if (contentLayout != null) {
											i = 2131364286;
											ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131364286);
											if (scrollView != null) {
												i = 2131366632;
												ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131366632);
												if (icon != null) {
													// The root is cast only here, after all eleven
													// lookups, so a root that is not a RelativeLayout
													// shows up as ClassCastException only when every
													// child exists.
													return new SearchPanelBinding2((RelativeLayout) rootView, header, titleText, list, subtitleText, emptyState, hintText, searchInput, loadingBar, contentLayout, scrollView, icon);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The resource name is resolved only on the failure path, so a successful bind does no
		// string work.
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Inflating with attachToRoot false returns the panel's own root, which bind requires; it is
	 * then added to parent by hand, so parent must be non-null whenever attachToParent is true.
	 */
	@NonNull
	public static SearchPanelBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

		View root = inflater.inflate(2131558713, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public RelativeLayout getRoot() {
		return this.root;
	}
}
