/*
 * Static entry points that each read one animated property from the JSON stream and wrap the
 * resulting keyframe list in the matching Animatable value type. Every method funnels into
 * KeyframeListParser.parseKeyframes; they differ only in the value parser, the scale factor and
 * the multiDimensional flag they pass. Points, shapes and dp floats pass Scales.defaultScale() as
 * the scale, while colors, integers, scales, gradients and text pass 1.
 */
package animation.parser;

import app.ui.tint.DensityUtil;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import value.Keyframe;
import json.JsonReader;
import utils.Scales;

import java.io.IOException;
import java.util.List;

public class AnimatableValueParser {
    private AnimatableValueParser() {}

    public static AnimatablePointValue parsePoint(
        JsonReader reader, DensityUtil composition) throws IOException {
        // This is the only call here that passes true for multiDimensional, and it uses the
        // default scale rather than 1.
        return new AnimatablePointValue(KeyframeListParser.parseKeyframes(
            reader, composition, Scales.defaultScale(), UserSession.POINT_PARSER, true));
    }

    public static AnimatableScaleValue parseScale(JsonReader reader, DensityUtil composition)
        throws IOException {
        return new AnimatableScaleValue(parseKeyframeList(reader, composition, ScaleParser.PARSER));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, DensityUtil composition)
        throws IOException {
        return new AnimatableIntegerValue(parseKeyframeList(reader, composition, IntegerParser.PARSER));
    }

    public static AnimatableFloatValue parseFloat(JsonReader reader, DensityUtil composition)
        throws IOException {
        // Floats read through this entry are treated as dp and get the default scale; call
        // parseFloatValue with false to pass a scale of 1 instead.
        return parseFloatValue(reader, composition, true);
    }

    public static AnimatableColorValue parseColor(JsonReader reader, DensityUtil composition)
        throws IOException {
        return new AnimatableColorValue(parseKeyframeList(reader, composition, ColorParser.COLOR_PARSER));
    }

    public static AnimatableGradientColorValue parseGradient(JsonReader reader, DensityUtil composition,
        int points) throws IOException {
        // A new decoder is built on each call because it is constructed with this property's point
        // count.
        return new AnimatableGradientColorValue(parseKeyframeList(reader, composition,
            new ByteStringDecoder(points)));
    }

    public static AnimatableShapeValue parseShape(JsonReader reader, DensityUtil composition)
        throws IOException {
        // This goes through the private parseKeyframes helper, whose argument order puts scale
        // before composition, unlike parseKeyframeList.
        return new AnimatableShapeValue(
            parseKeyframes(reader, Scales.defaultScale(), composition, SplashShower.SHAPE_PARSER));
    }

    public static AnimatableTextFrame parseText(JsonReader reader, DensityUtil composition) throws IOException {
        return new AnimatableTextFrame(parseKeyframeList(reader, composition, BaseAd.TEXT_PARSER));
    }

    public static AnimatableFloatValue parseFloatValue(
        JsonReader reader,
        DensityUtil composition,
        boolean isDp
    ) throws IOException {
        // Example: isDp false passes 1.0f, so this layer hands values to FLOAT_PARSER with no
        // scaling; isDp true passes Scales.defaultScale().
        return new AnimatableFloatValue(parseKeyframes(reader,
            isDp ? Scales.defaultScale() : 1.0f,
            composition,
            JsonParser.FLOAT_PARSER));
    }

    /**
     * Fixes scale at 1 and multiDimensional at false, the settings shared by every unscaled
     * property in this class.
     */
    private static <T> List<Keyframe<T>> parseKeyframeList(
        JsonReader reader, DensityUtil composition, ValueParser<T> valueParser)
        throws IOException {
        return KeyframeListParser.parseKeyframes(reader, composition, 1, valueParser, false);
    }

    private static <T> List<Keyframe<T>> parseKeyframes(
        JsonReader reader,
        float scale,
        DensityUtil composition,
        ValueParser<T> valueParser
    ) throws IOException {
        return KeyframeListParser.parseKeyframes(reader, composition, scale, valueParser, false);
    }
}
