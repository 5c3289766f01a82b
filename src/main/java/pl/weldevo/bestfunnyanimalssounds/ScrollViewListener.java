/*
 * Callback contract for ObservableScrollView scroll changes, with or without the position values.
 */
package pl.weldevo.bestfunnyanimalssounds;

	public interface ScrollViewListener {

	    void onScrollChanged(ObservableScrollView scrollView,
	                         int x, int y, int oldx, int oldy);

	    void onScrollChanged(ObservableScrollView scrollView);
	}
