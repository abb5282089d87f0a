/*
 * Reads the keyframe list of one animated property, then links neighbouring keyframes so each
 * knows where it ends. The value may be an expression string, which triggers a warning and an
 * empty result. It may also be an object whose "k" entry is a static value, a numeric array read
 * as one static value, or an array of keyframe objects; other keys are skipped. AdLoader.parse
 * reads each keyframe, and sortKeyframes runs last on the collected list.
 */
package animation.parser;

import app.ui.tint.DensityUtil;
import value.Keyframe;
import keyframe.PathKeyframe;
import json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeListParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("k");

    private KeyframeListParser() {}

    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, DensityUtil composition,
        float scale, ValueParser<T> valueParser, boolean multiDimensional)
        throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // Expressions are unsupported, so the caller receives an empty list and the composition
        // records a warning.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.warn("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // An array whose first element is a number is one static multi-part value such
                    // as [x, y]. Any other array holds one keyframe object per element, each
                    // parsed with the animated flag set to true.
                    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.beginArray();

                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(AdLoader.parse(reader, composition, scale, valueParser, false, multiDimensional));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(AdLoader.parse(reader, composition, scale, valueParser, true, multiDimensional));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(AdLoader.parse(reader, composition, scale, valueParser, false, multiDimensional));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        sortKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Keeps the list order and only fills each keyframe's endFrame, plus a missing endValue, from
     * the next keyframe. Example: start frames 0, 10 and 30 give end frames 10 and 30 to the first
     * two, while the last keeps its own. The list must be non-empty, because the element at size -
     * 1 is read without a size check.
     */
    public static <T> void sortKeyframes(List<? extends Keyframe<T>> keyframes) {
        int i = 0;
        int size = keyframes.size();
        while (i < size - 1) {
            // A keyframe without an end value takes the following keyframe's start value.
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // Path keyframes must rebuild their path after endValue is assigned here.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
            i++;
        }

        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // The last keyframe has no following keyframe to complete it, so it is dropped
        // when its start or end value is missing, unless it is the only one.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) &&
            keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
