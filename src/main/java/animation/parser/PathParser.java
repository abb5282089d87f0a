/*
 * Parses position-like properties into point animations. parsePath handles either an array of path
 * keyframes, read by PathKeyframeParser and then linked by KeyframeListParser.sortKeyframes, or a
 * single static point. parseSplitPath reads an object that carries a combined "k" path or separate
 * "x" and "y" float animations, and returns whichever form it found. Static coordinates and split
 * x/y floats both use the default scale.
 */
package animation.parser;

import android.graphics.PointF;

import app.ui.tint.DensityUtil;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import value.Keyframe;
import json.JsonReader;
import utils.Scales;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PathParser {
    private static final JsonReader.Options PATH_NAMES = JsonReader.Options.of("k", "x", "y");
    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    private PathParser() {}

    public static AnimatablePathValue parsePath(JsonReader reader, DensityUtil composition)
        throws IOException {
        List<Keyframe<PointF>> points = new ArrayList<>();

        // An array means keyframes, and the list is linked afterwards so each keyframe's end frame
        // comes from the one after it.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                points.add(PathKeyframeParser.parse(reader, composition));
            }
            reader.endArray();
            KeyframeListParser.sortKeyframes(points);
        } else {
            // A lone static point becomes one keyframe holding just that value, so no linking is
            // needed.
            points.add(new Keyframe<>(parseStaticPoint(reader)));
        }
        return new AnimatablePathValue(points);
    }

    /**
     * Accepts either an object with x and y keys in any order or two bare numbers read one after
     * the other; a key that is absent leaves its coordinate at 0.
     */
    private static PointF parseStaticPoint(JsonReader reader) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                    case 0:
                        x = FloatParser.parse(reader, Scales.defaultScale());
                        break;
                    case 1:
                        y = FloatParser.parse(reader, Scales.defaultScale());
                        break;
                    default:
                        // An unmatched name is skipped together with its value, so the loop stays
                        // aligned on the next key.
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            x = FloatParser.parse(reader, Scales.defaultScale());
            y = FloatParser.parse(reader, Scales.defaultScale());
        }
        return new PointF(x, y);
    }

    public static AnimatableValue<PointF, PointF> parseSplitPath(JsonReader reader,
        DensityUtil composition) throws IOException {
        AnimatablePathValue pathAnimation = null;
        AnimatableFloatValue xAnimation = null;
        AnimatableFloatValue yAnimation = null;
        boolean hasExpressions = false;

        reader.beginObject();
        // The loop ends on END_OBJECT instead of using hasNext, so every branch must consume
        // exactly one name and its value.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(PATH_NAMES)) {
                case 0:
                    pathAnimation = parsePath(reader, composition);
                    break;
                case 1:
                    // A string here is an expression: it is skipped and only flagged, so that axis
                    // stays null. The warning is issued once after the whole object, even if both
                    // x and y are expressions.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        xAnimation = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        yAnimation = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            composition.warn("Lottie doesn't support expressions.");
        }

        // When "k" was present it takes precedence and any parsed x or y animations are discarded.
        // Otherwise the split value receives x and y, either of which is null if it was absent or
        // an expression.
        if (pathAnimation != null) {
            return pathAnimation;
        } else {
            return new AnimatableSplitDimensionPathValue(xAnimation, yAnimation);
        }
    }
}
