package localization;

import android.content.Context;

import java.util.Locale;

/** The app's resources, looked up in a context. */
public class LocaleResources {
    public final Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    /** The Locale of an IETF language tag such as "fr" or "en-US". */
    public static Locale localeFor(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
