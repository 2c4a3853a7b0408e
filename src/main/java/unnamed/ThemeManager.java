package unnamed;

import com.cloud.bsvspay.R;

/**
 * Maps the settings' ThemesName to the app theme of that name (res/values/shell.xml); any other
 * name, or none, gives the default AppTheme.
 */
public final class ThemeManager {
    private static ThemeManager instance;

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public int getThemeResId(String themesName) {
        if (themesName == null) {
            return R.style.AppTheme;
        }
        switch (themesName) {
            case "Blue":
                return R.style.Theme_Cloud_Blue;
            case "Green":
                return R.style.Theme_Cloud_Green;
            case "Red":
                return R.style.Theme_Cloud_Red;
            case "Orange":
                return R.style.Theme_Cloud_Orange;
            case "Purple":
                return R.style.Theme_Cloud_Purple;
            default:
                return R.style.AppTheme;
        }
    }
}
