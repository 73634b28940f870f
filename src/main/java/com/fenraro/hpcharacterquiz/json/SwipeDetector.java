package com.fenraro.hpcharacterquiz.json;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detects horizontal swipes in the touches it is fed and reports them to its listener.
 */
public class SwipeDetector implements View.OnTouchListener {
    // The shortest horizontal move, in pixels, that counts as a swipe.
    private static final int MIN_DISTANCE = 100;

    public final View targetView;
    public OnSwipeListener onSwipeListener;

    private float downX;
    private float downY;

    public interface OnSwipeListener {
        void onSwipe(int direction);
    }

    /**
     * Directions of a swipe, as the finger moved.
     */
    public static final class SwipeDirection {
        public static final int LEFT = 0;
        public static final int RIGHT = 1;
    }

    public SwipeDetector(View targetView) {
        this.targetView = targetView;
    }

    /**
     * A move from down to up that is mostly horizontal and longer than MIN_DISTANCE is a swipe.
     *
     * @return whether the event ended a swipe
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning false leaves the press to the view's own handling, such as clicks.
                return false;
            case MotionEvent.ACTION_UP:
                // Only the down and up points count; the path between them is ignored.
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // Both tests are strict: exactly 100 px, or a move at 45 degrees, is no swipe.
                // From (100,100) to (250,400) fails, as 300 px down outweighs 150 across.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > MIN_DISTANCE
                        && onSwipeListener != null) {
                    onSwipeListener.onSwipe(deltaX > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
