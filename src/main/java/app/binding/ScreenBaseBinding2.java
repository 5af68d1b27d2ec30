/*
 * Abstract data-binding base that holds seven view references for a list screen: a container,
 * refresh layout, list, empty image, empty text, loading animation and action button. Subclasses
 * resolve the views and pass them up once. The fields are final and public, so callers read them
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenBaseBinding2 extends ViewDataBinding {
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final ImageView emptyImage;
	@NonNull
	public final AppCompatTextView emptyText;
	@NonNull
	public final LottieAnimationView loadingAnimation;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * Parameters follow a different order than the field declarations, and localeFieldId goes
	 * straight to the ViewDataBinding constructor.
	 */
	protected ScreenBaseBinding2(Object bindingComponent, View root, int localeFieldId, RelativeLayout container,
			LottieAnimationView loadingAnimation, FloatingActionButton fab, ImageView emptyImage,
			AppCompatTextView emptyText, RecyclerView list, SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localeFieldId);
		this.container = container;
		this.loadingAnimation = loadingAnimation;
		this.fab = fab;
		this.emptyImage = emptyImage;
		this.emptyText = emptyText;
		this.list = list;
		this.refreshLayout = refreshLayout;
	}
}
