/*
 * Layout that shows expanding, fading rings behind its content. build adds count PulseView
 * children, each drawing the same stroked circle from shared center, radius and paint values that
 * onMeasure computes. For each child it adds animators that scale from 0 to 1 while fading from 1
 * to 0, staggered across duration. One AnimatorSet plays them all; it starts on window attach and
 * stops on detach. Changing count or duration rebuilds views and animators through reset, which
 * restarts the set if it had been running. A listener keeps isStarted in line with the set.
 */
package com.norvino.scena.ui.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.norvino.scena.R;

import java.util.ArrayList;
import java.util.List;

public class PulsingLayout extends FrameLayout {
    /**
     * A repeat value of INFINITE is turned into ObjectAnimator.INFINITE in build, so 0 means pulse
     * forever, not play once.
     */
    public static final int INFINITE = 0;
    private static final int DEFAULT_COLOR = Color.rgb(0, 220, 101);
    private static final int DEFAULT_COUNT = 4;
    private static final int DEFAULT_DURATION = 6000;
    /**
     * Equals INFINITE, so by default the rings repeat without end.
     */
    private static final int DEFAULT_REPEAT = 0;
    private static final boolean DEFAULT_START_FROM_CENTER = true;
    private final List<View> views = new ArrayList<>();
    private Paint paint;
    private float radius;
    private float strokeWidth;
    private float centerX;
    private float centerY;
    private int count;
    private int duration;
    private int repeat;
    private boolean startFromCenter;
    private AnimatorSet animatorSet;
    private boolean isStarted;
    /**
     * start, stop and isStarted() read the flag this listener keeps; none of its callbacks touch
     * the views.
     */
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animation) {
            isStarted = true;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            isStarted = false;
        }

        @Override
        public void onAnimationRepeat(final Animator animation) {
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            isStarted = false;
        }
    };

    public PulsingLayout(final Context context) {
        this(context, null);
    }

    public PulsingLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulsingLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each read falls back to its default when the attribute is absent; recycle runs in
        // finally even if a read throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PulsingLayout, 0, 0);
        count = DEFAULT_COUNT;
        duration = DEFAULT_DURATION;
        repeat = DEFAULT_REPEAT;
        startFromCenter = DEFAULT_START_FROM_CENTER;
        int color = DEFAULT_COLOR;

        try {
            count = attributes.getInteger(R.styleable.PulsingLayout_pl_count, DEFAULT_COUNT);
            duration = attributes.getInteger(R.styleable.PulsingLayout_pl_duration, DEFAULT_DURATION);
            repeat = attributes.getInteger(R.styleable.PulsingLayout_pl_repeat, DEFAULT_REPEAT);
            startFromCenter = attributes.getBoolean(R.styleable.PulsingLayout_pl_startFromMiddle, DEFAULT_START_FROM_CENTER);
            color = attributes.getColor(R.styleable.PulsingLayout_pl_color, DEFAULT_COLOR);
        } finally {
            attributes.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // 5dp converted to pixels; onMeasure also uses it as an inset so the stroke stays inside
        // the view.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // Children and animators exist from construction, but nothing moves until start, which
        // onAttachedToWindow calls.
        build();
    }

    public void start() {
        synchronized (this) {
            // Returns early if the set is already running, so repeated attach calls do not restart
            // it.
            if (animatorSet == null || isStarted) return;
            animatorSet.start();
            // Removes each delay and jumps each animator to duration - delay, so all rings appear
            // at once at staggered sizes instead of growing one by one. With 4 rings over 6000 ms,
            // the delays 0, 1500, 3000 and 4500 become play times of 6000, 4500, 3000 and 1500.
            if (!startFromCenter) {
                for (Animator animator : animatorSet.getChildAnimations()) {
                    // The cast holds because build adds only ObjectAnimators to the set.
                    ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                    long startDelay = objectAnimator.getStartDelay();
                    objectAnimator.setStartDelay(0);
                    objectAnimator.setCurrentPlayTime(duration - startDelay);
                }
            }
        }
    }

    public synchronized void stop() {
        if (animatorSet == null || !isStarted) return;
        // Ending the set triggers onAnimationEnd, which clears isStarted.
        animatorSet.end();
    }

    public synchronized boolean isStarted() {
        return animatorSet != null && isStarted;
    }

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        // Zero is allowed: build then adds no rings, and the staggered-delay division is never
        // reached. Setting the current value skips the rebuild.
        if (count < 0) throw new IllegalArgumentException("Count cannot be negative");
        if (count != this.count) {
            this.count = count;
            reset();
            invalidate();
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(final int duration) {
        // Zero is accepted, which gives animators with no length.
        if (duration < 0) throw new IllegalArgumentException("Duration cannot be negative");
        if (duration != this.duration) {
            this.duration = duration;
            reset();
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animators while the view is off screen; onAttachedToWindow starts them again.
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The cast applies before the doubling, so the stroke is truncated first. For example,
        // 13.125 px becomes 13, giving an inset of 26.
        final int paddingHorizontal = getPaddingLeft() + getPaddingRight() + (int) strokeWidth * 2;
        final int paddingVertical = getPaddingTop() + getPaddingBottom() + (int) strokeWidth * 2;
        final int width = widthSize - paddingHorizontal;
        final int height = heightSize - paddingVertical;
        // Example: a 200 px width, no padding and a 13.125 px stroke give width 174 (200 - 26),
        // centerX 100.125 and, if height is larger, radius 87.
        centerX = width * 0.5f + strokeWidth;
        centerY = height * 0.5f + strokeWidth;
        // Half of the smaller inner side, so a ring at full scale fits both ways.
        radius = Math.min(width, height) * 0.5f;
        // The fields are set before the children are measured; each PulseView reads them when it
        // draws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void clear() {
        // Stopping first keeps the set from driving views that are about to be removed.
        stop();

        for (View view : views) {
            removeView(view);
        }

        views.clear();
    }

    private void build() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ObjectAnimator animator;
        // Maps INFINITE (0) to the animator constant; any other value is used as the repeat count.
        final int repeat = this.repeat == INFINITE ? ObjectAnimator.INFINITE : this.repeat;
        List<Animator> animators = new ArrayList<>();

        for (int index = 0; index < count; index++) {
            final PulseView view = new PulseView(getContext());

            view.setScaleX(0f);
            view.setScaleY(0f);
            view.setAlpha(1f);

            // Inserting at index places the rings before, and so beneath, any other children,
            // including after a reset.
            addView(view, index, params);
            views.add(view);

            // Integer math spreads the start times evenly: duration 6000 with count 4 gives 0,
            // 1500, 3000 and 4500 ms.
            final long startDelay = duration * index / count;

            // The property name is resolved to the view's setScaleX setter by name.
            animator = ObjectAnimator.ofFloat(view, "ScaleX", 0f, 1f);
            animator.setRepeatCount(repeat);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setStartDelay(startDelay);
            animators.add(animator);

            animator = ObjectAnimator.ofFloat(view, "ScaleY", 0f, 1f);
            animator.setRepeatCount(repeat);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setStartDelay(startDelay);
            animators.add(animator);

            animator = ObjectAnimator.ofFloat(view, "Alpha", 1f, 0f);
            animator.setRepeatCount(repeat);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setStartDelay(startDelay);
            animators.add(animator);
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // The set's duration and interpolator apply to every child animator, so the staggering
        // comes only from the start delays.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListener);
    }

    private void reset() {
        // Read before clear, because clear stops the set and the listener then clears the flag.
        final boolean started = isStarted();
        clear();
        build();

        if (started) {
            start();
        }
    }

    /**
     * Every instance draws the identical circle from the outer fields; the rings differ only in
     * the scale and alpha their animators set.
     */
    private class PulseView extends View {
        public PulseView(final Context context) {
            super(context);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
