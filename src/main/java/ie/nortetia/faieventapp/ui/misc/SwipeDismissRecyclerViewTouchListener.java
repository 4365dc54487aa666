/*
 * Follows one gesture at a time through onTouch. The down picks the row under the finger and asks
 * canDismiss. A move past the touch slop that is mostly sideways becomes a swipe that drags and
 * fades the row. The up either slides the row out, judged by distance or fling speed, or animates
 * it back. reset clears the per-gesture fields after each tracked up or cancel. The paused flag is
 * set by the listener from makeScrollListener and read by onTouch, and it blocks new swipes during
 * a scroll drag.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user swipe a row of a RecyclerView sideways off the screen. A swipe past half the row's
 * width, or a sideways fling, slides the row out and reports it through DismissCallbacks.onDismiss;
 * a shorter swipe puts it back. Swiping pauses while the list scrolls (see makeScrollListener).
 */
public class SwipeDismissRecyclerViewTouchListener implements View.OnTouchListener {

    /**
     * canDismiss is asked once per gesture, on the down. onDismiss gets the list and a one-element
     * array holding the position, after the slide-out ends.
     */
    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(RecyclerView recyclerView, int[] reverseSortedPositions);
    }

    private final RecyclerView recyclerView;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    /**
     * Per-gesture state. velocityTracker is non-null exactly while a dismissible row is tracked,
     * and downView is set whenever it is.
     */
    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    private View downView;
    private int downPosition;
    private boolean paused;

    public SwipeDismissRecyclerViewTouchListener(RecyclerView recyclerView, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        this.slop = configuration.getScaledTouchSlop();
        // Sixteen times the platform minimum, so only a hard sideways flick dismisses a row that
        // has not crossed half its width. With a minimum of 50 px/s the threshold is 800 px/s.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Used for both the slide-out and the put-back animations.
        this.animationTime = recyclerView.getContext().getResources()
                .getInteger(android.R.integer.config_shortAnimTime);
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
    }

    /** Pauses swiping while the list is dragged by a scroll. */
    public RecyclerView.OnScrollListener makeScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the dragging state pauses; settling and idle both let swipes start again.
                paused = newState == RecyclerView.SCROLL_STATE_DRAGGING;
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down during a scroll drag starts no tracking, so the rest of that gesture is
                // ignored.
                if (paused) {
                    return false;
                }
                // findChildViewUnder takes local coordinates, so the events must come from the
                // same RecyclerView given to the constructor.
                downView = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (downView != null) {
                    // Raw screen coordinates, compared with those of later events to get the drag
                    // distance.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    downPosition = recyclerView.getChildAdapterPosition(downView);
                    // A row that may not be dismissed leaves the tracker null and downView
                    // cleared, so MOVE, UP and CANCEL all skip the gesture.
                    if (callbacks.canDismiss(downPosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    } else {
                        downView = null;
                    }
                }
                // The down is never consumed, so the list can still scroll or click if no swipe
                // follows.
                return false;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null || paused) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // A swipe starts once the sideways move passes the slop and the vertical move is
                // under half of it. With slop 8 and deltaX 30, deltaY 10 starts one and deltaY 20
                // does not. Once started it stays on until reset.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // Keeping the slop in the swipe's direction lets the row start from zero
                    // instead of jumping by the slop.
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    // Stops the list and its parents from taking the gesture over as a scroll.
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    float width = Math.max(downView.getWidth(), 1);
                    downView.setTranslationX(deltaX - swipingSlop);
                    // Alpha falls linearly to zero at half the width. In a 400-px row, deltaX 100
                    // gives 0.5 and 200 or more gives 0. Width is at least 1, so it never divides
                    // by zero.
                    downView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)));
                    // Consumed while swiping so the list does not scroll at the same time.
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker == null) {
                    break;
                }
                float upDeltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Half the width uses integer division, so a 401-px row needs more than 200 px.
                // Failing that, a fling dismisses only if its speed is within the limits, mostly
                // sideways and in the direction of the drag, so flicking back toward the start
                // puts the row back.
                if (swiping && Math.abs(upDeltaX) > Math.max(downView.getWidth(), 1) / 2) {
                    dismiss = true;
                    dismissRight = upDeltaX > 0;
                } else if (swiping && minFlingVelocity <= Math.abs(velocityX)
                        && Math.abs(velocityX) <= maxFlingVelocity && velocityY < Math.abs(velocityX)
                        && (velocityX < 0) == (upDeltaX < 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                // If the row's adapter position was NO_POSITION at the down, the row is put back
                // rather than dismissed.
                if (dismiss && downPosition != RecyclerView.NO_POSITION) {
                    slideOut(downView, downPosition, dismissRight);
                } else if (swiping) {
                    putBack(downView);
                }
                // Runs for every tracked gesture, swiped or not, and recycles the tracker.
                reset();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }
                // A cancelled swipe is always put back and never dismisses.
                if (swiping) {
                    putBack(downView);
                }
                reset();
                break;
        }
        return false;
    }

    private void slideOut(final View view, final int position, boolean right) {
        float width = Math.max(view.getWidth(), 1);
        view.animate().translationX(right ? width : -width).alpha(0).setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener so later animations of this reused view do not call
                        // onDismiss again.
                        view.animate().setListener(null);
                        // The row's view is recycled for other rows, so it is put back in place.
                        view.setTranslationX(0);
                        view.setAlpha(1);
                        // Reported only after the animation ends, with the position taken at the
                        // down.
                        callbacks.onDismiss(recyclerView, new int[]{position});
                    }
                });
    }

    private void putBack(View view) {
        // A null listener drops any listener left on the view's animator.
        view.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
    }

    private void reset() {
        // Only reached when velocityTracker is non-null; recycle hands it back to the platform
        // pool.
        velocityTracker.recycle();
        velocityTracker = null;
        downView = null;
        downPosition = RecyclerView.NO_POSITION;
        swiping = false;
    }
}
