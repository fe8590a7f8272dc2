package android.support.design.widget;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.view.ViewParent;

/**
 * Drag callback for SwipeDismissBehavior: locks vertical motion, clamps horizontal motion by swipe
 * direction, fades with distance, and settles either back or one width off to the side.
 */
public class SwipeDismissCallback extends ViewDragHelper.Callback 
{
	final SwipeDismissBehavior behavior;
	/**
	 * Stays -1 while no drag is active; a new capture is refused until the release handler resets
	 * it.
	 */
	private int activePointerId = -1;
	private int originalLeft;
	
	public SwipeDismissCallback(final SwipeDismissBehavior behavior)
	{
		super();
		this.behavior = behavior;
	}
	
	@Override
	public boolean tryCaptureView(View view, int pointerId) 
	{
		// Only one pointer may drag at a time, and the behavior must accept the view.
		return activePointerId == -1 && behavior.canSwipeDismissView(view);
	}

	@Override
	public void onViewCaptured(View view, int pointerId) 
	{
		activePointerId = pointerId;
		// Start position that clamping, fading and the dismiss threshold are all measured from.
		originalLeft = view.getLeft();
		final ViewParent parent = view.getParent();
		// Stops the parent from taking over the gesture once the drag starts.
		if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
	}
	
	@Override
	public void onViewDragStateChanged(int state) 
	{
		// State changes are forwarded only when a listener is set.
		if (behavior.listener != null) behavior.listener.onDragStateChanged(state);
	}
	
	@Override
	public void onViewReleased(View view, float xvel, float yvel) 
	{
		// Frees the callback so the next touch can capture the view again.
		activePointerId = -1;
		
		final int width = view.getWidth();
		boolean isDismiss = false;
		int targetLeft;
		
		if (shouldDismiss(view, xvel)) 
		{
			// Settles one full width beyond the start, on the side the view was moved to; a view
			// still at its start goes to the right. With originalLeft 0 and width 300, the target
			// is -300 or 300.
			targetLeft = view.getLeft() < originalLeft ? originalLeft - width : originalLeft + width;
			isDismiss = true;
		} 
		else 
		{
			// If the view is not dismissable then revert back to the original position
			targetLeft = originalLeft;
		}

		// When this returns true, a SwipeDismissRunnable carrying isDismiss is posted on the next
		// animation frame. When it returns false, a dismiss is reported at once and a revert
		// needs nothing more.
		if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) 
			ViewCompat.postOnAnimation(view, new SwipeDismissRunnable(behavior, view, isDismiss));
		else if (isDismiss && behavior.listener != null) behavior.listener.onDismiss(view);
	}

	private boolean shouldDismiss(final View child, final float xvel) 
	{
		if (xvel != 0.f) 
		{
		    final boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
		    // With direction 2, any fling dismisses. With 0 or 1, the sign of xvel must match the
		    // direction, mirrored when the layout direction is 1 (RTL). Any other direction never
		    // dismisses on a fling.
		    return behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY ? true : (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
		          ? (isRtl ? (xvel < 0.f) : (xvel > 0.f)) : (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START ? (isRtl ? (xvel > 0.f) : (xvel < 0.f)) : false));
		 } 
		else 
		{
			final int distance = child.getLeft() - originalLeft;
			// Without a fling, the drag distance decides. With width 400 and a factor of 0.5, a
			// move of 200 px either way dismisses.
			final int thresholdDistance = Math.round(child.getWidth() * behavior.dragDismissThreshold);
			return Math.abs(distance) >= thresholdDistance;
		}
	}

	@Override
	public int getViewHorizontalDragRange(View child) 
	{
		// The horizontal drag range is one view width.
		return child.getWidth();
	}
	
	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) 
	{
		// Clamp the position to the original position and the min/max from the behavior.
		int min, max;
		final boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
		if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) 
		{
			if (isRtl) 
			{
				min = originalLeft - child.getWidth();
		        max = originalLeft;
		    } 
			else 
			{
		        min = originalLeft;
		        max = originalLeft + child.getWidth();
		    }
		} 
		else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) 
		{
			if (isRtl) 
			{
		        min = originalLeft;
		        max = originalLeft + child.getWidth();
		    } 
			else 
			{
		        min = originalLeft - child.getWidth();
		        max = originalLeft;
		    }
		} 
		else 
		{
			// Any other direction allows a full width either way. With originalLeft 100 and width
			// 300, that is 100 to 400 for start-to-end without RTL, and -200 to 400 here.
			min = originalLeft - child.getWidth();
		    max = originalLeft + child.getWidth();
		}
		return SwipeDismissBehavior.clamp(min, left, max);
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) 
	{
		// Don't allow vertical movement
		return child.getTop();
	}

	@Override
	public void onViewPositionChanged(View child, int left, int top, int dx, int dy) 
	{
		// Once we've moved the view, we need to work out how transparent it should be.
		final float startAlphaSwipeDistance = originalLeft + (child.getWidth() * behavior.alphaStartSwipeDistance);
		// With originalLeft 0, width 400 and factors 0.1 and 0.6, the alpha is 1 at or below 40 px
		// and 0 at or above 240 px. Only positions to the right of the start fade.
		final float endAlphaSwipeDistance = originalLeft + (child.getWidth() * behavior.alphaEndSwipeDistance);
		final float swipeDistance = (float) left;

		// Determine how 'transparent' the view should be based on the child position
		if (swipeDistance <= startAlphaSwipeDistance) 
		{
			ViewCompat.setAlpha(child, 1f);
		} 
		else if (swipeDistance >= endAlphaSwipeDistance) 
		{
			ViewCompat.setAlpha(child, 0f);
		} 
		else 
		{
			// Else, we'll work out what percentage we're between the two thresholds and use that to set
			// the faded state
		    final float fadeDistance = SwipeDismissBehavior.fraction(startAlphaSwipeDistance, endAlphaSwipeDistance, swipeDistance);
		    // The computed alpha is bounded to the range 0 to 1.
		    ViewCompat.setAlpha(child, SwipeDismissBehavior.clamp(0f, 1f - fadeDistance, 1f));
		}
	}

}
