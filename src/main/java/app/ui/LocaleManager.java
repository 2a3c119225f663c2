/*
 * Reads the language code stored under the languages key of the default shared preferences and
 * applies it to a context's resources. The constructor looks up the saved code and updates the
 * configuration at once. It falls back to the device language captured at class load, and in that
 * case also tries to store it. Each constructor call and each getSavedLanguage call reassigns the
 * static prefs field.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager {
    public static SharedPreferences prefs;
    public final Context context;

    public static final class LanguagePrefs {

        public static String getSavedLanguage(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            prefs = sharedPreferences;
            Intrinsics.checkNotNull(sharedPreferences);
            return String.valueOf(sharedPreferences.getString("languages", defaultLanguage));
        }
    }

    /**
     * Captured once when the class loads, so later changes to the device language are not seen
     * through this field.
     */
    public static final String defaultLanguage = Locale.getDefault().getLanguage();

    public LocaleManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        prefs = sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String defaultLang = defaultLanguage;
        String language = sharedPreferences.getString("languages", defaultLang);
        if (language != null) {
            applyLanguage(language);
        } else {
            Intrinsics.checkNotNullExpressionValue(defaultLang, "DEFAULT_LANG");

            try {
                SharedPreferences savedPrefs = prefs;
                Intrinsics.checkNotNull(savedPrefs);
                SharedPreferences.Editor editor = savedPrefs.edit();
                editor.putString("languages", defaultLang);
                editor.apply();
            } catch (Exception exception) {
                // Storing the default language is optional.
            }

            applyLanguage(defaultLang);
        }
    }

    public final void applyLanguage(String language) {
        Context context = this.context;
        Resources resources = context.getResources();
        // A copy of the current configuration is edited so its other settings, such as density,
        // carry over unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        // Layout direction follows the locale, for example right to left for a language such as
        // Arabic.
        configuration.setLayoutDirection(locale);

        // Changes the context's existing Resources object in place instead of producing a new
        // context.
        resources.updateConfiguration(configuration, this.context.getResources().getDisplayMetrics());
    }
}
