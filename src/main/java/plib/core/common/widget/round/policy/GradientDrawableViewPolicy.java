/*
 * Builds one GradientDrawable for a round view from its styled attributes and keeps it
 * configurable afterwards. The constructor reads every attribute first. It then applies corners,
 * then either a solid fill or a two- or three-stop gradient, then the stroke. All of these go
 * through a drawable that is created on first use. A radial gradient whose radius is a fraction
 * cannot be sized until the drawable has bounds, so the constructor only raises a pending flag.
 * refreshGradientRadius must then be called once bounds exist, and it converts that fraction to
 * pixels a single time.
 */
package plib.core.common.widget.round.policy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import plib.core.common.R;

import ui.round.CornerRadiusSetter;

/**
 * GradientDrawable配置
 *
 */
public class GradientDrawableViewPolicy implements CornerRadiusSetter {
	/**
	 * These constants also serve as the radius kind kept in gradientRadiusType: TYPE_LINEAR means
	 * an absolute radius, TYPE_RADIAL a plain fraction and TYPE_SWEEP a parent fraction.
	 */
	public static final int TYPE_LINEAR = 0;
	public static final int TYPE_RADIAL = 1;
	public static final int TYPE_SWEEP  = 2;

	private final DisplayMetrics displayMetrics;
	private final RectF gradientBoundsRect = new RectF();
	private int cornerRadius = 0;
	private int topLeftRadius = 0;
	private int topRightRadius = 0;
	private int bottomLeftRadius = 0;
	private int bottomRightRadius = 0;
	private boolean useLevel = false;
	private int alpha = 255;
	private int shape = GradientDrawable.RECTANGLE;
	private int gradientType = GradientDrawable.LINEAR_GRADIENT;
	private ColorStateList startColor;
	private ColorStateList endColor;
	private ColorStateList centerColor;
	private ColorStateList strokeColor;
	private ColorStateList solidColor;
	private int strokeWidth = 0;
	private float dashWidth;
	private float dashGap;
	private int angle;
	private float centerX = 0.5f;
	private float centerY = 0.5f;
	private int gradientRadiusType;
	private float gradientRadius = 0.5f;
	/**
	 * Stays null until some attribute or setter calls getGradientDrawable.
	 */
	private GradientDrawable gradientDrawable;
	private GradientDrawable.Orientation orientation;
	/**
	 * Raised only for a radial gradient with a fractional radius, and cleared by the first
	 * refreshGradientRadius call.
	 */
	private boolean pendingLevelUpdate;

	public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr){
		this.displayMetrics = context.getResources().getDisplayMetrics();
		TypedArray a = context.obtainStyledAttributes(
				attrs, R.styleable.pub_round_view, defStyleAttr, 0);

		/* ============================ corners start============================ */
		cornerRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius,0);
		topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius,0);
		topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius,0);
		bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius,0);
		bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius,0);
		/* ============================ corners end============================ */
		useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel,useLevel);
		// The alpha attribute is a 0..1 float scaled onto 0..255 with truncation; for example 0.5
		// gives (int)127.5 = 127.
		alpha = (int)(readFloatAttribute(a, R.styleable.pub_round_view_android_alpha,
				1f) * alpha);
		shape = a.getInt(R.styleable.pub_round_view_android_shape,shape);

		gradientType = a.getInt(R.styleable.pub_round_view_android_type,gradientType);
		startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
		centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
		endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
		// Writes gradientRadius and gradientRadiusType as side effects instead of returning a
		// value.
		readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
		centerX = readFloatAttribute(a, R.styleable.pub_round_view_android_centerX, centerX);
		centerY = readFloatAttribute(a, R.styleable.pub_round_view_android_centerY, centerY);
		// The angle is truncated to an int, and setGradientAngle maps only multiples of 45 to an
		// orientation.
		angle = (int)a.getFloat(R.styleable.pub_round_view_android_angle,0f);

		solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
		strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
		strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth,0);
		dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
		dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

		a.recycle();

        // A uniform radius wins over the per-corner ones; when every radius is zero the drawable's
        // corners are left untouched.
        if(cornerRadius>0){
            setCornerRadius(cornerRadius);
        }else{
            if(topLeftRadius>0||topRightRadius>0||bottomLeftRadius>0||bottomRightRadius>0){
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

	// A solid color takes precedence over a gradient, and a gradient needs both start and end
	// colors, with the center color optional; only the default colors are used, so state changes
	// do not recolor a gradient.
	if(solidColor!=null){
	    getGradientDrawable().setColor(solidColor);
        }else if(startColor!=null && endColor!=null){
	    setGradientAngle(angle);
	    boolean hasCenterColor = (centerColor!=null);
	    int[] colors = new int[hasCenterColor?3:2];
	    colors[0] = startColor.getDefaultColor();
        if(hasCenterColor){
            colors[1] = centerColor.getDefaultColor();
            colors[2] = endColor.getDefaultColor();
	    }else{
	        colors[1] = endColor.getDefaultColor();
	    }

	    getGradientDrawable().setColors(colors);
	    getGradientDrawable().setGradientType(gradientType);
	    if(isRadialGradient()){
        	// An absolute radius can be applied now, while a fractional one waits for bounds in
        	// refreshGradientRadius.
        	if(gradientRadiusType==0){
                getGradientDrawable().setGradientRadius(gradientRadius);
            }else{
                pendingLevelUpdate = true;
            }
	    }
        getGradientDrawable().setGradientCenter(centerX,centerY);
	}

	// With no stroke width no stroke is set; dash width and gap of 0 give a solid line.
	if(strokeWidth>0){
	    getGradientDrawable().setStroke(strokeWidth,strokeColor,dashWidth,dashGap);
	}
	}

        private void readGradientRadius(TypedArray a, int radiusAttr, float defaultRadius) {
		TypedValue tv = a.peekValue(radiusAttr);

		if(tv == null){
	    		this.gradientRadius = defaultRadius;
		}
		else{
	    		switch (tv.type) {
				    case TypedValue.TYPE_FRACTION: {
					    this.gradientRadius = tv.getFraction(1f, 1f);
					    // Reads the complex unit bits: "%p" becomes TYPE_SWEEP and "%" becomes
					    // TYPE_RADIAL, and with base 1 a value of 50% is stored as 0.5.
					    gradientRadiusType = ((tv.data >> TypedValue.COMPLEX_UNIT_SHIFT)
							    & TypedValue.COMPLEX_UNIT_MASK) ==
							    TypedValue.COMPLEX_UNIT_FRACTION_PARENT ? TYPE_SWEEP : TYPE_RADIAL;
					    break;
				    }
				    case TypedValue.TYPE_DIMENSION: {
					    this.gradientRadius = tv.getDimension(displayMetrics);
					    gradientRadiusType = TYPE_LINEAR;
					    break;
				    }
				    // Any other value type is treated as an absolute radius.
				    default:
					    this.gradientRadius = tv.getFloat();
					    gradientRadiusType = TYPE_LINEAR;
					    break;
	    		}
		}

    	}

        /**
         * Shape, level use, alpha and dither are set only when the drawable is created, so later
         * changes to those fields do not reach it.
         */
        private synchronized GradientDrawable getGradientDrawable(){
		if(gradientDrawable==null) {
			gradientDrawable = new GradientDrawable();
			gradientDrawable.setShape(shape);
			gradientDrawable.setUseLevel(useLevel);
			gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

	    private float readFloatAttribute(TypedArray a, int attrId, float defaultValue) {
		    TypedValue tv = a.peekValue(attrId);
		    // Using a base of 1 turns "50%" into 0.5, while plain floats pass through unchanged.
		    return tv != null ?
				    (tv.type == TypedValue.TYPE_FRACTION ?
						    tv.getFraction(1.0f, 1.0f) : tv.getFloat()) : defaultValue;
    	}

        private boolean isRadialGradient() {
	    return gradientType == GradientDrawable.RADIAL_GRADIENT;
    	}

    @Override
    public void setCornerRadius(float cornerRadius) {
	    getGradientDrawable().setCornerRadius(cornerRadius);
    }

        /**
         * Has an effect only after the drawable has bounds and only once per pending flag; a
         * second call returns at the first check.
         */
        public void refreshGradientRadius() {
            if(pendingLevelUpdate){
                pendingLevelUpdate = false;
            }else{
                return;
            }
            if(!isRadialGradient()||gradientRadiusType==TYPE_LINEAR){
                return;
            }
            int radiusType = gradientRadiusType;
            // Marking the radius absolute keeps a stored pixel value from being scaled again.
            gradientRadiusType = TYPE_LINEAR;
            Rect bounds = getGradientDrawable().getBounds();

            // The radius is measured over the area inside half the stroke; for example 100x60
            // bounds with a 4px stroke leave 96x56, so a 50% radius becomes 0.5 * 56 = 28.
            float strokeHalfWidth = strokeWidth>0?strokeWidth*0.5f:0f;

            gradientBoundsRect.set(bounds.left + strokeHalfWidth, bounds.top + strokeHalfWidth,
            bounds.right - strokeHalfWidth, bounds.bottom - strokeHalfWidth);
            RectF bounds1 = gradientBoundsRect;

            float radius = gradientRadius;
            if(radiusType==TYPE_RADIAL){
                radius *= Math.min(bounds1.width(),bounds1.height());
            }else if(radiusType==TYPE_SWEEP){
                radius *= Math.min(bounds1.width(),bounds1.height());
            }

            // Levels run from 0 to 10000, so at level 5000 the 28px radius becomes 14.
            if(useLevel){
                radius *= getGradientDrawable().getLevel() / 10000.0f;
            }

            gradientRadius = radius;
            getGradientDrawable().setGradientRadius(gradientRadius);
        }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
	    // GradientDrawable expects x,y pairs clockwise from the top-left, which is why bottomRight
	    // comes before bottomLeft.
	    getGradientDrawable().setCornerRadii(new float[] {
			    topLeft, topLeft, topRight, topRight,
			    bottomRight,bottomRight,bottomLeft,bottomLeft});
    }

    /**
     * Never creates the drawable, so it returns null until some configuration has happened.
     */
    public GradientDrawable peekGradientDrawable(){
    	return gradientDrawable;
    }

    public boolean hasDashedStroke() {
        // A stroke counts as dashed only when it has both a positive width and a positive dash
        // width.
        return strokeWidth>0&& dashWidth>0.0f;
    }

    /**
     * Switches the drawable from any gradient colors to a single color.
     */
    public void setSolidColor(@ColorInt int solidColor){
	    getGradientDrawable().setColor(solidColor);
    }

        public void setGradientAngle(int angle){
	    // Folds the angle into 0..359; for example -45 gives (-45 + 360) % 360 = 315, which maps
	    // to TL_BR.
	    int normalizedAngle;
	    if(angle<0){
            normalizedAngle = ((angle%360)+360)%360;
        }else{
	        normalizedAngle = angle%360;
	    }
        // angles that are not a multiple of 45 keep the previous orientation
        switch (normalizedAngle){
		    case 0:
			    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
			    break;
		    case 45:
			    orientation = GradientDrawable.Orientation.BL_TR;
			    break;
		    case 90:
			    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
			    break;
		    case 135:
			    orientation = GradientDrawable.Orientation.BR_TL;
			    break;
		    case 180:
			    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
			    break;
		    case 225:
			    orientation = GradientDrawable.Orientation.TR_BL;
			    break;
		    case 270:
			    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
			    break;
		    case 315:
			    orientation = GradientDrawable.Orientation.TL_BR;
			    break;
	    }
	    // orientation is still null only if no multiple of 45 has ever been passed, and then the
	    // drawable keeps its own orientation.
	    if(orientation!=null){
	        getGradientDrawable().setOrientation(orientation);
	    }
        }
}
