package belmevo.app.commonbusinesslayer;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Tracking number input rules: a number is 5 to 50 letters and digits, compared in upper case.
 * Numbers in a text are separated by white space, commas or semicolons.
 */
public class TrackNOValidation {
    private static final int MIN_LENGTH = 5;
    private static final int MAX_LENGTH = 50;
    private static final String SEPARATORS = "[\\s,;，；]+";

    public static String normalize(String trackNo) {
        return trackNo.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    public static boolean hasInvalidChars(String trackNo) {
        return !trackNo.matches("[A-Za-z0-9]+");
    }

    public static boolean hasInvalidLength(String trackNo) {
        return trackNo.length() < MIN_LENGTH || trackNo.length() > MAX_LENGTH;
    }

    /**
     * The normalized numbers of a text, once each, in order.
     */
    public static List<String> split(String text) {
        Set<String> result = new LinkedHashSet<>();
        for (String part : text.split(SEPARATORS)) {
            if (!TextUtils.isEmpty(part)) {
                result.add(normalize(part));
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * The numbers of a text.
     *
     * @throws InvalidInputException type 0 for a number with other characters, type 1 for a number
     *                               of invalid length
     */
    public static ArrayList<String> parseTrackNos(String text) throws InvalidInputException {
        ArrayList<String> result = new ArrayList<>(split(text));
        for (String trackNo : result) {
            if (hasInvalidChars(trackNo)) {
                throw new InvalidInputException(0);
            }
            if (hasInvalidLength(trackNo)) {
                throw new InvalidInputException(1);
            }
        }
        return result;
    }

    /**
     * Picks the valid numbers out of any text, one per line; "" when there is none.
     */
    public static String filterTrackNos(String text) {
        Set<String> result = new LinkedHashSet<>();
        for (String part : text.split("[^A-Za-z0-9]+")) {
            if (!TextUtils.isEmpty(part) && !hasInvalidLength(part)) {
                result.add(normalize(part));
            }
        }
        return TextUtils.join("\n", result);
    }

    public static class InvalidInputException extends Exception {
        private final int type;

        public InvalidInputException(int type) {
            super("invalid track number input, type " + type);
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
