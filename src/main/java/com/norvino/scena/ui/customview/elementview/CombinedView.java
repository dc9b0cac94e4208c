/*
 * Hosts the per-element views inflated from one layout and, on each layout pass, shows the ones
 * that the appearance's style selects, fills the level name and value labels, and colors the
 * color, gradient and lines views from the level handler. Vertical drags on the labels container
 * reach a GestureDetector, whose listener converts each scroll step into ratios of the view size,
 * lets the level handler recompute the levels and colors, refreshes labels and colors, and reports
 * the new levels to the LevelRegulator. With no level handler and the Circadiano style, fixed
 * gradient colors and the appearance's circadian data go to the circadian view instead. onLayout
 * stores the width and height that the scroll ratios divide by, so drags are only meaningful after
 * a layout.
 */
package com.norvino.scena.ui.customview.elementview;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvino.scena.R;
import com.norvino.scena.model.CombinedColor;
import com.norvino.scena.model.ElementAppearance;
import com.norvino.scena.model.ElementStyle;
import com.norvino.scena.ui.customview.elementview.diamonds.DiamondsView;
import com.norvino.scena.ui.customview.elementview.lines.LinesView;
import com.norvino.scena.ui.customview.handlers.LevelHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Style names are matched by prefix or substring against these two strings.
 */
public class CombinedView extends FrameLayout {
    public static final String LINES = "Lines";
    public static final String TRIANGLES = "Triangles";
    private LevelHandler levelHandler;
    private int numberOfLevels;
    private ColorView colorView;
    private GradientView gradientView;
    private CircadianoView circadianoView;
    private TextView leftValueTv;
    private TextView leftNameTv;
    private TextView middleValueTv;
    private TextView middleNameTv;
    private TextView rightValueTv;
    private TextView rightNameTv;
    private GestureDetector gestureDetector;
    private OnTouchListener touchListener;
    private GestureListener gestureListener;
    private LinesView linesView;
    private DiamondsView diamondsView;
    private List<CombinedColor> colorViewColors;
    private View labelsValuesContainer;
    private ElementAppearance appearance;
    /**
     * Receives a start callback when a touch goes down and the updated levels after every scroll
     * step.
     */
    private final LevelRegulator levelRegulator;
    private List<Integer> gradientColors;
    private boolean isCircadiano;
    private int width;
    private int height;

    public CombinedView(Context context, ElementAppearance appearance, LevelRegulator levelRegulator) {
        super(context);
        this.appearance = appearance;
        this.levelRegulator = levelRegulator;
        init(context);
    }

    private void init(Context context) {
        levelHandler = appearance.getLevelHandler();
        initViews(context);
        gradientColors = new ArrayList<>();
        // Ten fixed opaque colors passed in order to the circadian view; the first one also fills
        // the color view in the circadian case.
        gradientColors.add(Color.argb(255, 20, 29, 31));
        gradientColors.add(Color.argb(255, 77, 122, 150));
        gradientColors.add(Color.argb(255, 150, 201, 222));
        gradientColors.add(Color.argb(255, 194, 227, 255));
        gradientColors.add(Color.argb(255, 255, 255, 255));
        gradientColors.add(Color.argb(255, 255, 255, 255));
        gradientColors.add(Color.argb(255, 252, 207, 171));
        gradientColors.add(Color.argb(255, 232, 138, 99));
        gradientColors.add(Color.argb(255, 181, 92, 66));
        gradientColors.add(Color.argb(255, 61, 41, 20));
    }

    private void initViews(Context context) {
        leftValueTv = findViewById(R.id.left_value);
        // The layout is inflated into this view, so the child lookups that follow can only succeed
        // after this call.
        LayoutInflater.from(context).inflate(R.layout.combined_view, this);
        colorView = findViewById(R.id.color);
        gradientView = findViewById(R.id.gradient);
        circadianoView = findViewById(R.id.circadiano);
        leftValueTv = findViewById(R.id.left_value);
        leftNameTv = findViewById(R.id.lines_left_name_tv);
        middleValueTv = findViewById(R.id.middle_value);
        middleNameTv = findViewById(R.id.lines_middle_name_tv);
        rightValueTv = findViewById(R.id.right_value);
        rightNameTv = findViewById(R.id.lines_right_name_tv);
        linesView = findViewById(R.id.lines_view);
        diamondsView = findViewById(R.id.diamonds_view);
        gestureListener = new GestureListener();
        gestureDetector = new GestureDetector(context, gestureListener);
        // Touch events go straight into the gesture detector; the listener is attached only to the
        // labels container, so only drags there change levels.
        touchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This runs on every layout pass, so visibility, labels, colors and listeners are set up again
     * each time.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        height = this.getHeight();
        width = this.getWidth();
        Context context = diamondsView.getContext();
        // Branch order matters: a style name that starts with the lines prefix is handled as lines
        // even if it also contains the triangles word.
        if (appearance.getStyle().name().startsWith(LINES)) {
            linesView.setVisibility(VISIBLE);
            linesView.setStyle(appearance.getStyle());
        } else if (appearance.getStyle().name().contains(TRIANGLES)) {
            diamondsView.setVisibility(VISIBLE);
            diamondsView.setStyle(appearance.getStyle());
        } else if (appearance.getStyle() == ElementStyle.ScenaElement) {
            diamondsView.setVisibility(VISIBLE);
            diamondsView.setStyle(appearance.getStyle());
            gradientView.setVisibility(VISIBLE);
        } else if (appearance.getStyle() == ElementStyle.Circadiano) {
            // The circadian style hides the plain color view and marks the view so the circadian
            // branch below can run when there is no level handler.
            isCircadiano = true;
            diamondsView.setVisibility(VISIBLE);
            diamondsView.setStyle(appearance.getStyle());
            circadianoView.setVisibility(VISIBLE);
            colorView.setVisibility(GONE);
        }
        if (levelHandler != null) {
            numberOfLevels = levelHandler.numberOfLevels();
            // Called after super.onLayout so the color view already has its size when its
            // guide-line positions are computed.
            colorView.setNumOfGuideLines(numberOfLevels);
            labelsValuesContainer = findViewById(R.id.labels_values_container_ll);
            // Only 1 to 3 levels get labeled containers; any other count shows none, and the
            // scroll handler updates no labels for it either.
            switch (numberOfLevels) {
                case 1:
                    findViewById(R.id.lines_left_container_ll).setVisibility(VISIBLE);
                    leftNameTv.setText(levelHandler.levelNameAtIndex(0, context));
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    break;
                case 2:
                    findViewById(R.id.lines_left_container_ll).setVisibility(VISIBLE);
                    findViewById(R.id.lines_middle_container_ll).setVisibility(VISIBLE);
                    leftNameTv.setText(levelHandler.levelNameAtIndex(0, context));
                    middleNameTv.setText(levelHandler.levelNameAtIndex(1, context));
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    middleValueTv.setText(levelHandler.levelStringValueAtIndex(1, context));
                    break;
                case 3:
                    findViewById(R.id.lines_left_container_ll).setVisibility(VISIBLE);
                    findViewById(R.id.lines_middle_container_ll).setVisibility(VISIBLE);
                    findViewById(R.id.lines_right_container_ll).setVisibility(VISIBLE);
                    leftNameTv.setText(levelHandler.levelNameAtIndex(0, context));
                    middleNameTv.setText(levelHandler.levelNameAtIndex(1, context));
                    rightNameTv.setText(levelHandler.levelNameAtIndex(2, context));
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    middleValueTv.setText(levelHandler.levelStringValueAtIndex(1, context));
                    rightValueTv.setText(levelHandler.levelStringValueAtIndex(2, context));
                    break;
            }
            // The list must hold at least one entry, since its first color fills the color view.
            List<CombinedColor> colors = levelHandler.colorsForCurrentLevels();
            colorViewColors = colors;
            colorView.changeColorWithHsvColor (colors.get(0).toUiColor());
            gradientView.changeColor(colors);
            linesView.setViewScale(levelHandler.scaleValueForCurrentLevels());
            labelsValuesContainer.setOnTouchListener(touchListener);

        } else if (isCircadiano) {
            colorView.changeColorWithColor(gradientColors.get(0));
            circadianoView.changeColorCircadiano(gradientColors, width, height);
            circadianoView.setCircadianoData(appearance.getCircadiano());
        }
    }

    private enum Side {
        Left, Middle, Right
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceY is the scroll amount since the previous callback, positive when the finger
            // moves up; dividing by the view height gives, for example, 20 / 1000 = 0.02.
            Context context = leftValueTv.getContext();
            float ratioChange = distanceY / height;
            float ratioY = distanceY / height;
            // x of the gesture's first touch in the view divided by the view width, so 540 / 1080
            // = 0.5. It stays fixed for the whole drag.
            float ratioX = e1.getX() / width;


            // The colors returned are stored and passed in again on the next step, so each update
            // builds on the previous one.
            colorViewColors = levelHandler.updateWithRatio(ratioChange, ratioY, ratioX, colorViewColors);
            linesView.setViewScale(levelHandler.scaleValueForCurrentLevels());
            levelRegulator.levelHasBeenRegulated(levelHandler.getLevels());
            switch (numberOfLevels) {
                case 1:
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    break;
                case 2:
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    middleValueTv.setText(levelHandler.levelStringValueAtIndex(1, context));
                    break;
                case 3:
                    leftValueTv.setText(levelHandler.levelStringValueAtIndex(0, context));
                    middleValueTv.setText(levelHandler.levelStringValueAtIndex(1, context));
                    rightValueTv.setText(levelHandler.levelStringValueAtIndex(2, context));
                    break;
            }
            colorView.changeColorWithHsvColor(colorViewColors.get(0).toUiColor());
            gradientView.changeColor(colorViewColors);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            levelRegulator.levelStartedRegulating();
            return true;
        }
    }

    /**
     * Callbacks to the owner: one as a drag starts and one with the current levels after every
     * scroll step.
     */
    public interface LevelRegulator {
        void levelStartedRegulating();

        void levelHasBeenRegulated(List<Number> levels);
    }
}
