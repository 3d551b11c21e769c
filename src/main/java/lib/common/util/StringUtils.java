package lib.common.util;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class StringUtils {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static List<String> getStringArray(Context context, int arrayId) {
        return Arrays.asList(context.getResources().getStringArray(arrayId));
    }
}
